/*
 * Drives the transfer form. User input is kept in an AccountDetails form taken from the session
 * holder and echoed to a TransferMultiFormView; on a valid submit it is copied into the session's
 * TransferTransaction before the confirmation fragment opens. refreshScreen picks edit mode when
 * the session is loaded, otherwise ensures a blank transfer exists, then shows stored values and
 * dispatches a TRANSFER query, and each source or destination selection dispatches it again.
 * buildTransferQuery calls onPause on the ActionHandler, and the StatusEvent and EmptyEvent
 * handlers call onDestroy on it. The StatusEvent handler also supplies the date range and the
 * blocked dates that submitTransfer checks.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TransferFormPresenter
        extends BasePresenter<TransferMultiFormView>
        implements TransferFormView {


    /**
     * Re-read from transferSession.getCurrent() on every refreshScreen. holderName and branch hold
     * the source number and name, iban and type the destination, openedDate the date, balance the
     * amount and memo the description. Handlers use it without a null check, so refreshScreen must
     * run first.
     */
    private AccountDetails transferForm;
    /**
     * Stays null until the user picks an account. It is read for the query and the attribute merge
     * only in new-transfer mode, and by the selectors for preselection.
     */
    private Beneficiary destinationAccount;
    private Beneficiary sourceAccount;
    /**
     * A true value means an existing transfer is being edited, so account data comes from the
     * session product instead of the picked accounts.
     */
    private boolean isEditing=false;
    /**
     * Filled only by the StatusEvent handler. submitTransfer reads it after the
     * source, destination and amount checks pass.
     */
    private List<Date> blockedDates;


    /**
     * Supplies both the form and the product. Several methods cast the product to
     * TransferTransaction without checking, so it must be one whenever they run.
     */
    private final SessionHolder transferSession;
    private final DateFormatter dateFormatter;
    private final ResourceProvider context;
    private final FragmentFlowContract flowContract;
    private final ActivityNavigator accountRepository;
    private final KeyboardController loader;
    private final NumberFormatter amountFormatter;
    private final BatchRequestBuilder queryBuilder;
    private final ActionHandler eventBus;
    /**
     * Only updateContinueButton uses this, to decide whether the form fields are enabled.
     */
    private final PermissionChecker feeCalculator;


    @Inject
    public TransferFormPresenter(PresenterHost presenterHost,
                                 SessionHolder transferSession,
                                 DateFormatter dateFormatter,
                                 FragmentFlowContract flowContract,
                                 ResourceProvider context,
                                 ActivityNavigator accountRepository,
                                 KeyboardController loader,
                                 NumberFormatter amountFormatter,
                                 BatchRequestBuilder queryBuilder,
                                 ActionHandler eventBus,
                                 PermissionChecker feeCalculator
                                 ) {

        super(presenterHost);
        this.transferSession = transferSession;
        this.dateFormatter = dateFormatter;
        this.context = context;
        this.flowContract = flowContract;
        this.accountRepository = accountRepository;
        this.loader = loader;
        this.amountFormatter = amountFormatter;
        this.queryBuilder = queryBuilder;
        this.eventBus = eventBus;
        this.feeCalculator=feeCalculator;
    }

    @Override
    public void prepareBinding() {
        // Hands the BatchRequestBuilder to the base presenter; buildTransferQuery later starts its
        // queries from the same instance.
        setItems(queryBuilder);
    }

    /**
     * Each add result is reassigned, so the chain works whether the builder returns itself or a
     * new object. In edit mode the fields come from the product's extra info (2, 1, 3, then 4, 5).
     * Otherwise they come from the picked source (alias, currency, note) and destination
     * (currency, note), and a side not yet picked is left out.
     */
    private void buildTransferQuery() {
        BatchRequestBuilder batchQuery = queryBuilder.addParam("TRANSFER", "*");

        if (isEditing) {

            TransactionBase transaction = transferSession.getProduct();
            batchQuery = batchQuery.addTypedField(transaction.getExtraInfo2(),
                    transaction.getExtraInfo1(),
                    transaction.getExtraInfo3())
                    .addField(transaction.getExtraInfo4(),
                            transaction.getExtraInfo5());


        } else {
            if (null != sourceAccount) {
                batchQuery = batchQuery.addTypedField(sourceAccount.getAlias(), sourceAccount.getCurrency(), sourceAccount.getNote());


            }

            if (null != destinationAccount) {
                batchQuery = batchQuery.addField(destinationAccount.getCurrency(), destinationAccount.getNote());

            }

        }


        // Runs on every rebuild, so each account selection produces another onPause and dispatch
        // pair.
        eventBus.onPause();

        dispatchItem(batchQuery);
    }

    /**
     * Only called in edit mode. The transfer's description is passed to both permission checks;
     * passing either one enables the fields, and failing both disables them.
     */
    private void updateContinueButton() {

        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();
        if(feeCalculator.canAccessCategory(transfer.getDescription())
                || feeCalculator.canReviewFor(transfer.getDescription())){

            view.enableFields();
        }else{
            view.disableFields();
        }

    }

    /**
     * Runs just before confirmation. The four name and number strings overwrite the transfer only
     * when non-empty, so an untouched field keeps the loaded value. They must be non-null, because
     * the emptiness test calls a method on them. Date, amount and note are always copied.
     */
    private void fillTransferDetails() {

        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();
        Date date = transferForm.getOpenedDate();
        Money money = transferForm.getBalance();
        String description = transferForm.getMemo();

        String sourceAlias = transferForm.getHolderName();
        String sourceName = transferForm.getBranch();


        String destinationNumber = transferForm.getIban();
        String destinationName = transferForm.getType();

        if(!sourceName.equalsIgnoreCase("")){
            transfer.setDebitAccountLabel(sourceName);
        }



        if(!sourceAlias.equalsIgnoreCase("")){
            transfer.setDebitAccountNumber(sourceAlias);

        }


        if(!destinationName.equalsIgnoreCase("")){
            transfer.setBeneficiaryName(destinationName);

       }

        if(!destinationNumber.equalsIgnoreCase("")){
            transfer.putAttribute("BENE_ACCOUNT", destinationNumber);
        }

        transfer.setDate(date);
        transfer.setDebitAccount(money);
        transfer.setNote(description);

        // In a new transfer the source attributes go in first and the destination attributes
        // second, so on a shared key the destination's value wins. In edit mode setAttributes is
        // not called.
        if(!isEditing) {
            HashMap<String, String> attributes = new HashMap<>();
            if (sourceAccount != null) {
                attributes.putAll(sourceAccount.getAttributes());
            }

            if (destinationAccount != null) {
                attributes.putAll(destinationAccount.getAttributes());
            }

            if (transferSession.getProduct() != null) {
                transfer.setAttributes(attributes);
            }
        }

      }

    private void showConfirmation() {
        loader.hideKeyboard();
        flowContract.addFragment(PaymentConfirmationFragment.newInstance());
    }

    /**
     * The form amount wins unless it is null or zero, in which case a nonzero transfer amount is
     * used. Example: form 0 with transfer 150 shows 150, form 20 with transfer 150 shows 20, and
     * both 0 shows nothing. The form itself is not changed.
     */
    private void showAmountHint() {
        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();
        Money defAmount = transferForm.getBalance();



            if (transfer != null) {
                Money amount = transfer.getDebitAccount();
                if (amount != null) {
                    if (amount.getAmount() != 0
                            && (defAmount == null || defAmount.getAmount() == 0)) {
                        defAmount = amount;
                    }
                }
            }
            if (defAmount != null && defAmount.getAmount() != 0) {
                view.setAmount(defAmount.getAmount(),defAmount.getCurrency());
            }

    }

    /**
     * Fills the destination description and hint from the transfer's beneficiary account and name.
     * The mask needs more than four characters: "12345678" gives "*5678", but "1234" gives "",
     * leaving only the name and the dash.
     */
    private void showSourceHint() {
        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();

        if(transfer!=null && transfer.getBeneficiaryAccount()!=null) {

        String accountNumber = transfer.getBeneficiaryAccount();
        String name = transfer.getBeneficiaryName();

        if (accountNumber.length() == 0) {

        }else {

            String label_number = accountNumber.length() >4 ?"*"+accountNumber.substring(accountNumber.length()-4):"";


            view.setDestinationDescription(name + " - " +label_number );
            view.setDestinationHint(name + " - " +label_number);
        }
    }
}

    /**
     * Fills the origin description and hint, using the transfer's description as the account
     * number and its debit account title as the name. Here four characters are enough, so "1234"
     * gives "*1234".
     */
    private void showDestinationHint() {
        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();

        if(transfer!=null && transfer.getDescription()!=null) {

            String accountNumber = transfer.getDescription();
            String name = transfer.getDebitAccountTitle();

            if (accountNumber.length() == 0) {

            }else {

                String label_number = transfer.getDescription().length() >=4 ?"*"+transfer.getDescription().substring(transfer.getDescription().length()-4):"";


                view.setOriginDescription(name + " - " +label_number );
                view.setOriginHint(name + " - " +label_number);
            }
        }

    }

    /**
     * Shows the source reference, which submitTransfer sets from a non-empty receipt, as the
     * transfer time.
     */
    private void showBalanceHint() {
        TransferTransaction transfer =
                (TransferTransaction) transferSession.getProduct();

        if(transfer!=null && transfer.getSourceReference()!=null) {



            view.setTransferTime(transfer.getSourceReference());

        }
    }


    /**
     * The form and the mode are re-read after the base refresh, so a session loaded or replaced
     * since the last call is picked up. A blank product is created only when the session has none,
     * so returning to the screen keeps what was entered.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        transferForm = transferSession.getCurrent();

        isEditing=transferSession.isLoaded();

        if (isEditing) {
            // edit mode
            view.hideAccountButtons();
            showDestinationHint();
            showSourceHint();
            showAmountHint();
            showBalanceHint();
            updateContinueButton();

        } else {
            // new transfer
            view.showAccountButtons();
            if(transferSession.getProduct()==null) {
                TransferTransaction transfer =
                        new TransferTransaction(null,
                                null,

                                null,
                                TransactionBase.TransactionCategory.TRANSFER,
                                TransactionBase.TransactionType.TRANSFER_TRANSFER,
                                "","","","","");

                transferSession.setProduct(transfer);
            }
            showDestinationHint();
            showSourceHint();
            showAmountHint();

        }
        buildTransferQuery();

    }


    /**
     * An epoch value, new Date(0), is still stored, and only the display is skipped. That keeps
     * the placeholder the StatusEvent handler swaps for the due date.
     */
    @Override
    public void onDateChanged(Date currentDate) {
        transferForm.setOpenedDate(currentDate);
        if(!currentDate.equals(new Date(0))) {
            String text = dateFormatter.formatDate(currentDate);
            view.setTransferDate(currentDate, text);
        }
    }

    @Override
    public void onDescriptionChanged(String description) {
        transferForm.setMemo(description);
    }

    /**
     * Example: "12.50" stores 12.5 in the given currency and shows its formatted label. "" or
     * "abc" throws NumberFormatException, so 0 is stored and the old label stays; submitTransfer
     * then rejects it, since the amount must be above 0.
     */
    @Override
    public void onAmountChanged(String amount, String currency) {
        double amountValue = 0;
        try {
            amountValue = Double.parseDouble(amount);

            Money money = new Money(amountValue, currency);
            String formatted = amountFormatter.formatAmountWithLabel(money);
            view.setAmountDescription(formatted);


        }catch (NumberFormatException ne){
            //value is zero
        }

        transferForm.setBalance(new Money(amountValue, currency));

    }

    /**
     * Delegates closing to ActivityNavigator.confirm(); the form state is not cleared here.
     */
    @Override
    public void onClose() {
        accountRepository.confirm();
    }



    /**
     * iban and type are what submitTransfer validates and fillTransferDetails copies. The query is
     * rebuilt so it includes the new destination, and the section toggles last.
     */
    @Override
    public void onDestinationSelected(Beneficiary benAccount) {
        this.destinationAccount = benAccount;

        transferForm.setIban(benAccount.getAccountNumber());
        transferForm.setType(destinationAccount.getName());

        String lblNumber=destinationAccount.getAccountNumber().length()>=4?"*"+destinationAccount.getAccountNumber().substring(destinationAccount.getAccountNumber().length()-4):"";

        view.setDestinationDescription(destinationAccount.getName() + " - " + lblNumber);
        view.setDestinationHint(destinationAccount.getName() + " - " + lblNumber);

        buildTransferQuery();

        view.toggleDestinationSection();

    }

    /**
     * Mirror of onDestinationSelected for the source, storing the number and name in holderName
     * and branch.
     */
    @Override
    public void onSourceSelected(Beneficiary benAccount) {

        this.sourceAccount = benAccount;
        transferForm.setHolderName(benAccount.getAccountNumber());
        transferForm.setBranch(sourceAccount.getName());
        String lblNumber=sourceAccount.getAccountNumber().length()>=4?"*"+sourceAccount.getAccountNumber().substring(sourceAccount.getAccountNumber().length()-4):"";

        view.setOriginDescription(sourceAccount.getName() + " - " + lblNumber);
        view.setOriginHint(sourceAccount.getName() + " - " + lblNumber);
        buildTransferQuery();


        view.toggleOriginSection();



    }

    @Override
    public void showSourceSelector() {
        // An empty id means nothing is preselected. true opens the picker for the source (from),
        // and showDestinationSelector passes false.
        String selectedProductId = null != sourceAccount ? sourceAccount.getAccountNumber() : "";
        view.showAccountSelection(true,selectedProductId);
    }

    /**
     * In edit mode source and destination count as present; otherwise each needs a non-empty
     * number. The checks run in the order source, destination, amount, blocked date, and only the
     * first failure is shown. The receipt is stored before validation, so it stays even if the
     * submit fails. The date, amount and receipt must be non-null.
     */
    @Override
    public void submitTransfer(String receipt) {


        String sourceAlias = transferForm.getHolderName();


        String destinationAccount = transferForm.getIban();
        Money money = transferForm.getBalance();
        Date date = transferForm.getOpenedDate();
        // Example: 15:30 on a day becomes 00:00:00.000 of that day in the default time zone.
        // List.contains uses Date.equals, so a blocked date matches only at that exact midnight.
        Calendar selectionCal = Calendar.getInstance();
        selectionCal.setTime(date);
        selectionCal.set(Calendar.HOUR_OF_DAY,0);
        selectionCal.set(Calendar.MINUTE,0);
        selectionCal.set(Calendar.SECOND,0);
        selectionCal.set(Calendar.MILLISECOND,0);
        date = selectionCal.getTime();

        boolean hasSource = transferSession.isLoaded() ? true : (sourceAlias != null && sourceAlias.length() > 0);
        boolean hasDestination = transferSession.isLoaded() ? true : (destinationAccount != null && destinationAccount.length() > 0) ;
        boolean hasAmount = money.getAmount() > 0;
        if (!receipt.isEmpty() ) {
            TransferTransaction transfer =
                    (TransferTransaction) transferSession.getProduct();
            transfer.setSourceReference(receipt);
        }

        if (!hasSource) {
            view.showOriginError(context.getString(R.string.select_source));
        } else if (!hasDestination) {
            view.showDestinationError(context.getString(R.string.messages_destinations_selection_no_destinations_msg));
        } else if (!hasAmount) {
            view.showAmountError(context.getString(R.string.payment_amount_cannot_be_empty));
        }else if (this.blockedDates != null && this.blockedDates.contains(date)) {
            view.showDateError(context.getString(R.string.transfer_date_error_message));
        } else {
            fillTransferDetails();
            showConfirmation();
        }

    }

    @Override
    public void showDestinationSelector() {
        String selectedProduct = null != destinationAccount ? destinationAccount.getAccountNumber() : "";
        view.showAccountSelection(false,selectedProduct);
    }


    /**
     * The form date is compared with the epoch by year and day of year in the default time zone,
     * so any time on that day counts as unset and becomes the due date. Other dates are kept, then
     * shown along with the open and close range and the blocked dates.
     */
    public void onEventMainThread(StatusEvent transfer) {
        dispatchCommand(transfer);
        eventBus.onDestroy();
        ScheduleDates input = transfer.getStatus();
        Calendar calToday = Calendar.getInstance();
        Calendar calTransfer = Calendar.getInstance();
        calToday.setTime(transferForm.getOpenedDate());
        calTransfer.setTime(new Date(0));


        // the form still holds the epoch placeholder date, so use the due date instead
        boolean sameDay = calToday.get(Calendar.YEAR) == calTransfer.get(Calendar.YEAR) &&
                calToday.get(Calendar.DAY_OF_YEAR) ==
                        calTransfer.get(Calendar.DAY_OF_YEAR);

        if (sameDay) {
            transferForm.setOpenedDate(input.getDueDate());
        }



        Date transferDate = transferForm.getOpenedDate();
        String transferDateFormatted= dateFormatter.formatDate(transferDate);

        this.blockedDates = input.getDates();

        ((TransferMultiFormView)view).setDateRange(input.getOpenDate(), input.getCloseDate(), input.getDates());
        view.setTransferDate(transferDate,transferDateFormatted);


    }

    /**
     * Calls onDestroy after a dispatch, then only refreshes the amount hint; dates and blocked
     * dates are untouched.
     */
    public void onEventMainThread(EmptyEvent query) {
        dispatchCommand(query);
        eventBus.onDestroy();
        showAmountHint();

    }




}
