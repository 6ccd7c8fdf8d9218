/*
 * Runs an ACH batch payment form. refreshScreen sets the title, makes sure the session has a
 * TransactionBatch product, loads the pending beneficiary list, shows a summary and dispatches a
 * request built from the loan type and product fields. The onEventMainThread handlers then fill in
 * schedule dates, originator names or errors. hideLoading acts as submit: it validates, rejects a
 * send date found in the schedule's date list, copies total, items and date into the product and
 * opens confirmation. The flags originatorChosen and beneficiariesChanged decide which form
 * sections toggle.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.EmptyMarker;
import com.dorvibex.netcash.payment.resume.ListEvent;
import com.dorvibex.netcash.payment.resume.NachaCompanyFailedEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivity;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;

import app.keyboard.KeyboardController;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SchedulePresenter extends BasePresenter<SmbEmployeeReimburseFormView> implements BeneficiaryFormView {
    private final ResourceProvider resources;
    private final FragmentFlowContract router;
    private final ActivityNavigator activityNavigator;
    private final BatchRequestBuilder transferBuilder;

    private final SessionHolder session;
    private final ActionHandler loadingIndicator;
    private final DateFormatter dateFormatter;
    private final KeyboardController tracker;
    private final NumberFormatter amountFormatter;

    /**
     * Holds the chosen originator movement and the list offered by the originator dialog.
     */
    private final SessionState originator;
    private final EmptyMarker pendingTransfer;
    /**
     * Last schedule received in a StatusEvent; its open and close dates fill the date error
     * message.
     */
    ScheduleDates selectedSchedule;
    /**
     * Stays null until a StatusEvent arrives, and validateForm refuses to submit while it is null.
     */
    private List<Date> availableDates;

    /**
     * Set by setPaymentMethod; gates toggling the beneficiaries section and the summary recount
     * check.
     */
    private boolean originatorChosen = false;
    /**
     * True when the last summary saw at least one beneficiary; setPaymentMethod resets it to
     * false.
     */
    private boolean beneficiariesChanged = false;
    /**
     * Beneficiary count from the previous showSummary; -1 until the first one, so any real count
     * differs from it.
     */
    private int beneficiaryCount = -1;


    @Inject
    public SchedulePresenter(
            PresenterHost context,
            ResourceProvider resources,
            FragmentFlowContract router,
            ActivityNavigator navigator,
            BatchRequestBuilder transferBuilder,
            SessionHolder session,
            ActionHandler loadingIndicator,
            DateFormatter dateFormatter,
            KeyboardController tracker,
            NumberFormatter amountFormatter,
            EmptyMarker pendingTransfer,
            SessionState originator) {
        super(context);
        this.resources = resources;
        this.router = router;
        this.activityNavigator = navigator;
        this.transferBuilder = transferBuilder;
        this.session = session;
        this.loadingIndicator = loadingIndicator;
        this.dateFormatter = dateFormatter;
        this.tracker = tracker;
        this.amountFormatter = amountFormatter;

        this.pendingTransfer = pendingTransfer;
        this.originator = originator;
    }

    @Override
    public void prepareBinding() {
        setItems(transferBuilder, pendingTransfer);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showTitle();

        TransactionBase ach = session.getProduct();

        // With no product yet, a blank BDACHP batch is created so submitPayment and the later
        // TransactionBatch casts have an object to read.
        if (ach == null) {
            ach = new TransactionBatch(
                    null,
                    null,
                    null,
                    TransactionBase.TransactionCategory.SMB_EMPLOYEE,
                    TransactionBase.TransactionType.BDACHP,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            );
            session.setProduct(ach);
            session.setLoaded(true);
        }

        AccountDetails accounts = this.loadBeneficiaryList();
        this.showSummary(accounts);
        // Runs on every refresh, after the summary, so each refresh sends a new request.
        submitPayment();

    }

    private void showTitle() {
        String title = "";
        if (session.getOperation() != null) {
            // Any other operation, or none, leaves the title empty.
            switch (session.getOperation()) {
                case SMB_EMPLOYEE_PAYROLL:
                    title = resources.getString(R.string.ach_payroll);
                    break;
                case SMB_EMPLOYEE_REIMBURSE:
                    title = resources.getString(R.string.reimburse_expenses);
                    break;
            }
        }
        view.showTitle(title);
    }

    private void submitPayment() {
        String subType = "";
        // Maps each listed loan type to the string of its own name, e.g. BDACHCTX gives
        // "BDACHCTX"; any other type leaves subType empty. Switching on a null enum throws
        // NullPointerException, so a loan type must be set.
        switch (session.getLoanType()){
            case BDACHP:
                subType = "BDACHP";
                break;
            case BDACHCP:
                subType = "BDACHCP";
                break;
            case BDACHTIC:
                subType = "BDACHTIC";
                break;
            case BDACHIIC:
                subType = "BDACHIIC";
                break;
            case BDACHCCP:
                subType = "BDACHCCP";
                break;
            case BDACHCC:
                subType = "BDACHCC";
                break;
            case BDACHCCD:
                subType = "BDACHCCD";
                break;
            case BDACHCTX:
                subType = "BDACHCTX";
                break;
            case BDACHCRC:
                subType = "BDACHCRC";
                break;
            case BDACHCVP:
                subType = "BDACHCVP";
                break;
            case BDACHCEC:
                subType = "BDACHCEC";
                break;
            case BDACHCSP:
                subType = "BDACHCSP";
                break;
            case BDACHCD:
                subType = "BDACHCD";
                break;
        }

        BatchRequestBuilder builder = this.transferBuilder
                .addParam(subType, "NACHA");

        TransactionBase product = session.getProduct();
        // Product extra fields are passed in the order 2, 1, 3 and then 4, 5.
        builder = builder
                .addTypedField(product.getExtraInfo2(), product.getExtraInfo1(), product.getExtraInfo3())
                .addField(product.getExtraInfo4(), product.getExtraInfo5());
        // Paired with the loadingIndicator.onDestroy call in each onEventMainThread handler.
        loadingIndicator.onPause();
        dispatchItem(builder);
    }

    private AccountDetails loadBeneficiaryList() {
        AccountDetails accounts;

        // getPending signals a missing list with SilentException; a new list is then built from
        // the current account details and stored as pending, so later reads find it.
        try {
            accounts = session.getPending();
        } catch (SilentException e) {
            accounts = new AccountDetails(session.getCurrent());
            session.setPending(accounts);
        }

        return accounts;
    }

    private void showSummary(AccountDetails accounts) {
        String movement = "";
        if (originator.getMovement() != null) {
            movement = originator.getMovement().getCode();
        }
        beneficiariesChanged = !accounts.getInstallments().isEmpty();
        // Example: originator chosen, previous count 2, now 3 beneficiaries, so the summary
        // section toggles; the same count of 3 leaves it as is.
        if(originatorChosen && beneficiariesChanged){
            if(beneficiaryCount != accounts.getInstallments().size()){
                view.togglePaymentSummary();
            }
        }
        beneficiaryCount = accounts.getInstallments().size();

        // Zero beneficiaries shows the selection prompt; three show "3 " followed by the
        // beneficiaries string.
        String beneficiaryLabel = accounts.getInstallments().size()==0?
                resources.getString(R.string.please_select_beneficiaries):
                accounts.getInstallments().size() + " " + resources.getString(R.string.beneficiaries);
        // sumAmount also stores the total as the list's balance.
        Money money = sumAmount(accounts);
        String amount = amountFormatter.formatAmountWithLabel(money);
        // The movement code fills both of the first two fields.
        AchFormModel summary = new AchFormModel(movement, movement, beneficiaryLabel, amount);
        view.setFormModel(summary);
    }

    @Override
    public void setPaymentMethod(Metadata movement) {
        originator.setMovement(movement);
        // The product cast on the next line requires the session product to be a TransactionBatch;
        // the copied attributes later supply ORIGCOMPNAME in hideLoading.
        session.getCurrent().setOriginatorCode(movement.getCode());
        ((TransactionBatch)session.getProduct()).setAttributes(movement.getAttributes());
        originatorChosen = true;
        // Reset so showDatePicker does not toggle the summary until a later showSummary sees
        // beneficiaries again.
        beneficiariesChanged = false;
        view.showOriginatorAccount(movement.getCode());
        view.toggleBeneficiaries();
    }

    @Override
    public void showDatePicker() {
        if(beneficiariesChanged) {
            view.togglePaymentSummary();
        }
    }

    @Override
    public void showAmountError() {
        if(originatorChosen) {
            view.toggleBeneficiaries();
        }
    }

    @Override
    public void hideKeyboard() {
        session.clearQuery();
        activityNavigator.startActivity(BeneficiariesFormActivity.class);
    }

    @Override
    public void clearForm() {
        view.toggleOriginator();
    }

    @Override
    public void setDate(Date pickerDate) {
        // Stored on the current account details, where hideLoading reads it back as the send date.
        session.getCurrent().setOpenedDate(pickerDate);
        String dateLabel = dateFormatter.formatDate(pickerDate);
        view.setSelectedDate(pickerDate, dateLabel);
    }

    public Money sumAmount(AccountDetails accounts) {
        Double amount = 0.0;
        // Example: 10.5 and 4.5 give Money(15.0, "USD"); an empty list gives 0.0. A beneficiary
        // whose amount is null throws NullPointerException on unboxing.
        for(TransactionItem beneficiary : accounts.getInstallments()){
            amount += beneficiary.getAccount().getAmount();
        }
        Money money= new Money(amount, "USD");
        accounts.setBalance(money);
        return money;
    }

    /**
     * Checks run in this order and stop at the first failure, showing its message: originator
     * chosen, current installments non-empty, schedule dates received.
     */
    public boolean validateForm() {
        if (originator.getMovement() == null) {
            view.showError(resources.getString(R.string.originator_name));
            return false;
        }
        if (session.getCurrent().getInstallments().isEmpty()) {
            view.showError(resources.getString(R.string.beneficiaries));
            return false;
        }
        if (availableDates == null) {
            view.showError(resources.getString(R.string.transfer_date_error_message));
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        // Paired with onDestroy in the event handlers, as in submitPayment.
        loadingIndicator.onPause();
        dispatchItem(pendingTransfer);
    }

    @Override
    public void hideLoading() {
        // Compare by day only: drop the time part of the selected date
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(session.getCurrent().getOpenedDate());
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        // Example: 14:35 on a day becomes 00:00:00.000 that day; contains uses Date.equals, so
        // only an entry with exactly that instant matches.
        Date sendDate = selectedDate.getTime();


        // validateForm also guarantees availableDates is non-null before contains is called.
        if (validateForm()) {
            // A send date found in the schedule's date list is rejected
            if (availableDates.contains(sendDate)) {
                if(selectedSchedule!=null) {
                    String formattedOpenDate = dateFormatter.formatDate(selectedSchedule.getOpenDate());
                    String formattedDueDate = dateFormatter.formatDate(selectedSchedule.getCloseDate());
                    view.showError(resources.getFormattedString(
                            R.string.transfer_date_error_message, formattedOpenDate, formattedDueDate));
                } else {
                    String formattedOpenDate = resources.getString(R.string.transfer_date_error_message);
                    view.showError(formattedOpenDate);
                }
            } else {
                TransactionBatch product = (TransactionBatch) session.getProduct();
                // The total is recomputed from the current list, not from the pending one shown in
                // the summary.
                Money money = sumAmount(session.getCurrent());
                // ORIGCOMPNAME comes from the attributes copied in setPaymentMethod and becomes
                // the batch reference.
                String orgComp = (String) product.getAttributes().get("ORIGCOMPNAME");
                ((TransactionBatch)session.getProduct()).setReference(orgComp);
                product.setItems(session.getCurrent().getInstallments());
                product.setAccount(money);
                product.setDate(sendDate);
                navigateToConfirmation();
            }
        } else {
            // Shown after validateForm's own more specific message.
            view.showError(resources.getString(R.string.error_unknown));
        }
    }

    private void navigateToConfirmation() {
        tracker.hideKeyboard();
        router.addFragment(PaymentConfirmationFragment.newInstance());
    }

    @Override
    public void onClose() {
        activityNavigator.confirm();
    }

    public void onEventMainThread(StatusEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        // Stores the schedule, moves the current opened date to its due date and records its
        // dates, which lets validateForm pass.
        ScheduleDates mySchedule = event.getStatus();
        this.selectedSchedule = mySchedule;
        AccountDetails accounts = session.getCurrent();
        accounts.setOpenedDate(mySchedule.getDueDate());
        Date date = accounts.getOpenedDate();
        String dateStr = dateFormatter.formatDate(date);
        availableDates = mySchedule.getDates();
        // The date picker range is bounded by the schedule's open and close dates.
        view.setDateRange(mySchedule.getOpenDate(), mySchedule.getCloseDate());
        view.setSelectedDate(date, dateStr);
    }

    public void onEventMainThread(EmptyEvent event) {
        dispatchCommand(event);
        // Only ends the loading state; nothing on the form changes.
        loadingIndicator.onDestroy();
    }

    public void onEventMainThread(BaseAction error) {
        dispatchCommand(error);
        loadingIndicator.onDestroy();
    }

    public void onEventMainThread(ListEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        // Saves the originator list into shared state before the dialog that offers it opens.
        originator.setMovements(event.getItems());
        view.showOriginatorDialog();
    }
    public void onEventMainThread(NachaCompanyFailedEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showError("Error getting originator names");
    }

}
