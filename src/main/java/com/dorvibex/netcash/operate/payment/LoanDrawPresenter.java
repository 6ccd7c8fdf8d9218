/*
 * Drives a loan payment form by keeping a draft of the source and destination accounts, date,
 * amount type and amount, then checking it when the user continues. On success it copies the draft
 * into the session's pending transaction and opens the confirmation screen. refreshScreen must run
 * first, since it sets the draft and the loaded-loan flag that every other callback reads. Account
 * picks and refreshes dispatch a query built from the known accounts. The onEventMainThread
 * handlers take the results back: schedule dates with blocked days, amount types, or a reload of
 * the initial values.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.PaymentSupport;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.Choice;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.ItemEvent;
import com.dorvibex.netcash.payment.resume.NamedEvent;
import com.dorvibex.netcash.payment.resume.PaymentSetter;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.FeeListMapper;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LoanDrawPresenter extends BasePresenter<LoanPaymentFormView> implements LoanDrawView {
    private final SessionHolder transactionSession;
    private final DateFormatter dateFormatter;
    private final ResourceProvider appContext;
    private final FragmentFlowContract flowContract;
    private final ActivityNavigator closer;
    private final KeyboardController eventBus;
    private final NumberFormatter amountFormatter;
    private final ActionHandler progressDialog;
    private final BatchRequestBuilder accountQueryService;
    private final PaymentSetter paymentMapper;
    private final FeeListMapper statementMapper;
    private final PermissionChecker validator;
    /**
     * Amount types mapped from the last ItemEvent. It starts empty and resetDraft empties it
     * again, so updateConfirmEnabled can test it before any result has arrived.
     */
    private List<Object> destinations;
    /**
     * Days that cannot be chosen, taken from the last StatusEvent, and null until then. Entries
     * are compared with Date.equals in onContinueClicked, so only exact midnight instants like the
     * one built there can match.
     */
    private List<Date> blockedDates;
    /**
     * Set by refreshScreen. Its field names do not match what they hold here: holderName and
     * branch hold the source account number and name, and iban and type hold the destination
     * account number and name.
     */
    private AccountDetails draft;
    /**
     * Copy of transactionSession.isLoaded() taken in refreshScreen. When true, the account pickers
     * are hidden and the account fields come from the stored transaction.
     */
    private boolean hasLoan;
    /**
     * Null until picked. When no loan is loaded, fillTransferRequest reads the attributes of both
     * this and toAccount, so both must have been picked by then.
     */
    private Beneficiary fromAccount;
    private Beneficiary toAccount;

    @Inject
    public LoanDrawPresenter(PresenterHost presenterHost, SessionHolder transactionSession, DateFormatter dateFormatter, FragmentFlowContract flowContract, ResourceProvider appContext, ActivityNavigator closer, KeyboardController eventBus, NumberFormatter amountFormatter, ActionHandler progressDialog, BatchRequestBuilder accountQueryService, PaymentSetter paymentMapper, FeeListMapper statementMapper, PermissionChecker validator) {
        super(presenterHost);
        this.transactionSession = transactionSession;
        this.dateFormatter = dateFormatter;
        this.appContext = appContext;
        this.flowContract = flowContract;
        this.closer = closer;
        this.eventBus = eventBus;
        this.amountFormatter = amountFormatter;
        this.progressDialog = progressDialog;
        this.accountQueryService = accountQueryService;
        this.paymentMapper = paymentMapper;
        this.statementMapper = statementMapper;
        this.validator = validator;
        this.destinations = new ArrayList<>();
    }

    /**
     * Dispatches the payment setter built for the chosen destination. It calls
     * progressDialog.onPause() first, in the same way buildLoanQuery does.
     */
    private void applyCalculatedPayment(Beneficiary beneficiary) {
        progressDialog.onPause();
        dispatchItem(paymentMapper.setPayment(beneficiary));
    }

    /**
     * Builds the query tagged LOANDRAW from whatever accounts are known and dispatches it. An
     * account not yet picked adds no field, so a first refresh with no picks and no loan sends
     * only the tag.
     */
    private void buildLoanQuery() {
        BatchRequestBuilder builder = accountQueryService.addParam("LOANDRAW", "*");
        // The query is built from the stored loan, or else from the accounts chosen so far
        if (hasLoan) {
            TransactionBase transaction = transactionSession.getProduct();
            builder = builder.addTypedField(transaction.getExtraInfo2(), transaction.getExtraInfo1(), transaction.getExtraInfo3())
                    .addField(transaction.getExtraInfo4(), transaction.getExtraInfo5());
        } else {
            Beneficiary from = fromAccount;
            if (from != null) {
                builder = builder.addTypedField(from.getAlias(), from.getCurrency(), from.getNote());
            }
            Beneficiary to = toAccount;
            if (to != null) {
                builder = builder.addField(to.getCurrency(), to.getNote());
            }
        }
        // The StatusEvent, EmptyEvent and ItemEvent handlers each call progressDialog.onDestroy()
        // after this onPause.
        progressDialog.onPause();
        dispatchItem(builder);
    }

    /**
     * Enables the form when the permission checker allows either category access or creation for
     * the transaction's description, and disables it otherwise. fillTransferRequest sets that
     * description to the source account number. The session product is cast, so it must be a
     * PendingTransaction.
     */
    private void showLimitDialog() {
        PendingTransaction pendingTransaction = (PendingTransaction) this.transactionSession.getProduct();
        if (this.validator.canAccessCategoryFor(pendingTransaction.getDescription()) || this.validator.canCreateFor(pendingTransaction.getDescription())) {
            view.enableForm();
        } else {
            view.disableForm();
        }

    }

    /**
     * Copies the draft into the session's pending transaction. Date, balance and amount-type code
     * are always written. Each string field is written only when non-empty, so an empty draft
     * value keeps what a loaded transaction already had: holderName goes to description, iban to
     * memo, branch to reference and type to statusCode.
     */
    private void fillTransferRequest() {
        PendingTransaction pendingTransaction = (PendingTransaction) this.transactionSession.getProduct();
        Date date = this.draft.getOpenedDate();
        Money amount = this.draft.getBalance();
        Choice choice = this.draft.getSettings();
        pendingTransaction.setDate(date);
        pendingTransaction.setAccount(amount);
        pendingTransaction.setCurrency(choice.getCode());
        String holderName = this.draft.getHolderName();
        if (!holderName.equalsIgnoreCase("")) {
            pendingTransaction.setDescription(holderName);
        }
        String iban = this.draft.getIban();
        if (!iban.equalsIgnoreCase("")) {
            pendingTransaction.setMemo(iban);
        }
        String branch = this.draft.getBranch();
        if (!branch.equalsIgnoreCase("")) {
            pendingTransaction.setReference(branch);
        }
        String type = this.draft.getType();
        if (!type.equalsIgnoreCase("")) {
            pendingTransaction.setStatusCode(type);
        }
        // Without a loaded loan the attributes of both picked accounts are merged. Destination
        // values are put last and win on a shared key; for example {k=a} and {k=b} give {k=b}.
        if (!this.hasLoan) {
            HashMap<String, String> map = new HashMap<>();
            map.putAll(this.fromAccount.getAttributes());
            map.putAll(this.toAccount.getAttributes());
            pendingTransaction.setAttributes(map);
        }

    }

    /**
     * Returns the session's pending draft. If getPending throws SilentException, the current
     * account details are stored as the pending draft, so the next call finds them through
     * getPending.
     */
    private AccountDetails getOrCreateTransferData() {
        try {
            return this.transactionSession.getPending();
        } catch (SilentException exception) {
            AccountDetails account = this.transactionSession.getCurrent();
            this.transactionSession.setPending(account);
            return account;
        }
    }

    /**
     * Called only from onContinueClicked after fillTransferRequest, so the pending transaction is
     * already filled when the confirmation fragment is added.
     */
    private void sendTransfer() {
        this.eventBus.hideKeyboard();
        this.flowContract.addFragment(PaymentConfirmationFragment.newInstance());
    }


    /**
     * The stored amount is shown only when it is non-zero; an amount of 0.0 leaves the field as it
     * is. The epoch date is the draft's marker for no date, set by resetDraft, so it is replaced
     * by now before onDateSelected stores and shows it.
     */
    private void loadInitialValues() {
        Money amount = this.draft.getBalance();
        if (amount != null && amount.getAmount().doubleValue() != 0.0D) {
            String value = amount.getAmount().toString();
            this.view.setAmount(value, amount.getCurrency());
        }

        Date date = this.draft.getOpenedDate();
        if (date.compareTo(new Date(0L)) == 0) {
            date = new Date();
        }

        this.onDateSelected(date);
    }

    /**
     * Despite its name, this fills the destination hint and description. It uses the memo
     * (destination account number) and statusCode (destination name) stored by
     * fillTransferRequest. For example, statusCode "Loan" with memo "12345678" shows "Loan -
     * *5678".
     */
    private void showSourceLabel() {
        PendingTransaction pendingTransaction = (PendingTransaction) this.transactionSession.getProduct();
        if (pendingTransaction != null) {
            String label = "";
            if (pendingTransaction.getMemo() != null) {
                String memo = pendingTransaction.getMemo();
                String statusCode = pendingTransaction.getStatusCode();
                // The label is shown whenever the memo is non-empty. Memos of four or more
                // characters get a mask: "12345678" gives "*5678", while "123" gives an empty
                // label after " - ".
                if (memo.length() != 0) {
                    if (memo.length() >= 4) {
                        label = "*" + memo.substring(memo.length() - 4);
                    }

                    this.view.setDestinationAccountHint(statusCode + " - " + label);
                    this.view.setDestinationAccountDescription(statusCode + " - " + label);
                }
            }
        }

    }

    /**
     * Mirrors showSourceLabel for the origin fields, using description (source account number) and
     * reference (source name). A null or empty description leaves the origin fields untouched.
     */
    private void showDestinationLabel() {
        PendingTransaction pendingTransaction = (PendingTransaction) this.transactionSession.getProduct();
        if (pendingTransaction != null) {
            String label = "";
            if (pendingTransaction.getDescription() != null) {
                String memo = pendingTransaction.getDescription();
                String statusCode = pendingTransaction.getReference();
                if (memo.length() != 0) {
                    // As above, four characters are enough for a mask: "1234" gives "*1234", and "123"
                    // gives an empty label.
                    if (pendingTransaction.getDescription().length() >= 4) {
                        label = "*" + pendingTransaction.getDescription().substring(pendingTransaction.getDescription().length() - 4);
                    }

                    this.view.setOriginAccountHint(statusCode + " - " + label);
                    this.view.setOriginAccountDescription(statusCode + " - " + label);
                }
            }
        }

    }

    /**
     * Opens the amount section only after a destination number is in the draft and at least one
     * amount type has arrived from an ItemEvent.
     */
    @Override
    public void updateConfirmEnabled() {
        if (!this.draft.getIban().isEmpty() && !this.destinations.isEmpty()) {
            view.toggleAmountSection();
        }

    }

    /**
     * Stores the destination in iban and type and labels it with its last four digits. resetDraft
     * then clears date, amount and amount types before the payment setter and a new query are
     * dispatched, so values from the previous destination are not kept.
     */
    @Override
    public void onToAccountSelected(Beneficiary beneficiary) {
        toAccount = beneficiary;
        this.draft.setIban(beneficiary.getAccountNumber());
        this.draft.setType(this.toAccount.getName());
        String label = "";
        if (this.toAccount.getAccountNumber().length() >= 4) {
            label = "*" + this.toAccount.getAccountNumber().substring(this.toAccount.getAccountNumber().length() - 4);
        }
        view.setDestinationAccountHint(this.toAccount.getName() + " - " + label);
        view.setDestinationAccountDescription(this.toAccount.getName() + " - " + label);
        resetDraft();
        applyCalculatedPayment(this.toAccount);
        buildLoanQuery();
        view.toggleAmountSection();
    }

    @Override
    public void onSelectorOpened() {
        view.toggleOriginSection();
    }

    /**
     * Stores the source in holderName and branch and labels it the same way. Unlike a destination
     * pick, it keeps the date and amount and dispatches only the query.
     */
    @Override
    public void onFromAccountSelected(Beneficiary beneficiary) {
        this.fromAccount = beneficiary;
        this.draft.setHolderName(beneficiary.getAccountNumber());
        this.draft.setBranch(this.fromAccount.getName());
        String label = this.fromAccount.getAccountNumber().length() >= 4 ? "*" + this.fromAccount.getAccountNumber().substring(this.fromAccount.getAccountNumber().length() - 4) : "";
        view.setOriginAccountHint(this.fromAccount.getName() + " - " + label);
        view.setOriginAccountDescription(this.fromAccount.getName() + " - " + label);
        buildLoanQuery();
        view.toggleDestinationSection();
    }

    /**
     * Opens the destination section once a source account number is in the draft.
     */
    @Override
    public void updateDescriptionLabel() {
        if (!this.draft.getHolderName().isEmpty()) {
            view.toggleDestinationSection();
        }

    }

    /**
     * Opens the picker in source mode, passing the picked account number, or an empty string when
     * none is picked yet.
     */
    @Override
    public void showFromAccountDetails() {
        Beneficiary beneficiary = this.fromAccount;
        LoanPaymentFormView formView = this.view;
        boolean isDestination = false;
        String accountNumber;
        if (beneficiary != null) {
            accountNumber = beneficiary.getAccountNumber();
        } else {
            accountNumber = "";
        }

        formView.showAccountSelection(isDestination, accountNumber);
    }

    /**
     * Same as showFromAccountDetails but with the destination flag set and the destination's
     * number.
     */
    @Override
    public void showToAccountDetails() {
        Beneficiary beneficiary = this.toAccount;
        LoanPaymentFormView formView = this.view;
        boolean isDestination = true;
        String accountNumber;
        if (beneficiary != null) {
            accountNumber = beneficiary.getAccountNumber();
        } else {
            accountNumber = "";
        }

        formView.showAccountSelection(isDestination, accountNumber);
    }

    /**
     * The draft and hasLoan must be set before any label or value helper reads them. Without a
     * loan, an empty loan-payment transaction is stored only when the session has none, so a
     * transaction already in progress is kept and its labels are not redrawn. The query is
     * dispatched in both branches.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        this.draft = this.getOrCreateTransferData();
        this.hasLoan = this.transactionSession.isLoaded();
        if (this.hasLoan) {
            view.hideAccountSections();
            this.showDestinationLabel();
            this.showSourceLabel();
            this.loadInitialValues();
            this.showLimitDialog();
        } else {
            view.showAccountSections();
            if (this.transactionSession.getProduct() == null) {
                PendingTransaction pendingTransaction = new PendingTransaction(null, null, null, TransactionBase.TransactionCategory.LOAN, TransactionBase.TransactionType.LOAN_PAYMENT, "", "", "", "", "", "", "", "", "");
                this.transactionSession.setProduct(pendingTransaction);
                this.showDestinationLabel();
                this.showSourceLabel();
                this.loadInitialValues();
            }
        }
        this.buildLoanQuery();
    }


    @Override
    public void prepareBinding() {
        // Hands the query builder and payment setter to the base presenter's setItems.
        this.setItems(this.accountQueryService, this.paymentMapper);
    }

    /**
     * Always stores the date, but the epoch, which is resetDraft's no-date marker, is not shown.
     */
    @Override
    public void onDateSelected(Date date) {
        this.draft.setOpenedDate(date);
        if (!date.equals(new Date(0L))) {
            String label = this.dateFormatter.formatDate(date);
            view.setTransferDate(date, label);
        }

    }

    @Override
    public void onAmountTypeSelected(Choice amountType) {
        this.draft.setSettings(amountType);
    }

    /**
     * Clears everything tied to the destination: amount types, date (set to the epoch), balance,
     * amount field and amount type. Money and Choice are replaced by new empty objects rather than
     * null.
     */
    public void resetDraft() {
        this.destinations = new ArrayList<>();
        this.draft.setOpenedDate(new Date(0L));
        this.draft.setBalance(new Money());
        this.view.setAmount("", "");
        this.draft.setSettings(new Choice());
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: source, destination, amount
     * type, amount, then blocked date. Only when all pass are the transaction filled and the
     * confirmation opened. For example, a date at 14:30 is cut to that day's midnight and then
     * matches a blocked entry for the same day.
     */
    @Override
    public void onContinueClicked() {
        String holderName = this.draft.getHolderName();
        String iban = this.draft.getIban();
        Money amount = this.draft.getBalance();
        Choice choice = this.draft.getSettings();
        // Drop the time of day so the date can be matched against the blocked dates
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.draft.getOpenedDate());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        // When a loan is already loaded, the source, destination and amount type checks pass
        // without looking at the draft (a loaded loan gets no amount types to pick from).
        boolean hasAccount = this.transactionSession.isLoaded() || holderName != null && holderName.length() > 0;
        boolean hasAccountName = this.transactionSession.isLoaded() || iban != null && iban.length() > 0;
        // The amount must be strictly positive whether or not a loan is loaded. Zero fails, and
        // zero is also what onAmountChanged stores for unparsable text.
        boolean hasAmount = amount.getAmount().doubleValue() > 0.0D;
        boolean hasCurrency = this.transactionSession.isLoaded() || choice != null && choice.getCode() != null && !choice.getCode().isEmpty();
        if (!hasAccount) {
            this.view.showOriginAccountError(this.appContext.getString(R.string.select_source));
        } else if (!hasAccountName) {
            this.view.showDestinationAccountError(this.appContext.getString(R.string.messages_destinations_selection_no_destinations_msg));
        } else if (!hasCurrency) {
            this.view.showAmountTypeError("The amount type field cannot be empty");
        } else if (!hasAmount) {
            this.view.showAmountError(this.appContext.getString(R.string.payment_amount_cannot_be_empty));
        } else if (this.blockedDates != null && this.blockedDates.contains(time)) {
            this.view.showTransferDateError(this.appContext.getString(R.string.transfer_date_error_message));
        } else {
            this.fillTransferRequest();
            this.sendTransfer();
        }

    }

    /**
     * When the text parses, a formatted description is shown. On NumberFormatException the
     * description is not updated, but the draft still gets 0 in the given currency: "12.5" stores
     * 12.5, while "" or "abc" stores 0.
     */
    @Override
    public void onAmountChanged(String amountText, String currency) {
        double value = 0.0D;

        try {
            value = Double.parseDouble(amountText);
            Money money = new Money(Double.valueOf(value), currency);
            String formatted = this.amountFormatter.formatAmountWithLabel(money);
            this.view.setAmountDescription(formatted);
        } catch (NumberFormatException e) {
        }

        this.draft.setBalance(new Money(Double.valueOf(value), currency));
    }

    @Override
    public void onClose() {
        this.closer.confirm();
    }

    /**
     * Handles the schedule result. The due date is written to the session's current account
     * details, not through the draft field. The blocked days are kept for onContinueClicked, and
     * the picker range and shown date are updated.
     */
    public void onEventMainThread(StatusEvent event) {
        this.dispatchCommand(event);
        this.progressDialog.onDestroy();
        ScheduleDates status = event.getStatus();
        AccountDetails account = this.transactionSession.getCurrent();
        account.setOpenedDate(status.getDueDate());
        Date date = account.getOpenedDate();
        String formatted = this.dateFormatter.formatDate(date);
        this.blockedDates = status.getDates();
        view.setDateRange(status.getOpenDate(), status.getCloseDate());
        view.setTransferDate(date, formatted);
    }

    /**
     * Reloads the amount and date from the draft.
     */
    public void onEventMainThread(EmptyEvent event) {
        this.dispatchCommand(event);
        this.progressDialog.onDestroy();
        this.loadInitialValues();
    }

    /**
     * Replaces the amount types with the mapped result and shows them with a new empty Choice as
     * the selection.
     */
    public void onEventMainThread(ItemEvent event){
        this.dispatchCommand(event);
        this.progressDialog.onDestroy();
        PaymentSupport amountTypes = event.getItem();
        this.destinations = this.statementMapper.map(amountTypes);
        this.view.populateAmountTypes(this.destinations, new Choice());
    }

    public void onEventMainThread(NamedEvent event){
        this.view.showTransferDateError("addsadasdas");
    }    
    
}
