/*
 * Drives the loan-draw payment form. It keeps a form model (AccountDetails) taken from the
 * SessionHolder's pending entry and reacts to the view's account picks, amount and date input. On
 * a valid submit it copies the form into the session's DraftTransaction and opens the confirmation
 * fragment. refreshScreen must run first, since it sets formModel and chooses between two modes:
 * loan mode shows only the amount and labels drawn from the session's product, and freeform mode
 * lets both accounts be picked. Each account pick and each refresh rebuilds and dispatches the
 * LOANDRAW request; a StatusEvent reply supplies the allowed date range and blocked dates, while
 * an EmptyEvent reply just refills the form.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormView;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The view field is inherited from BasePresenter. formModel, isLoanPayment, the two picks and
 * dates are mutable state set by the callbacks, so methods that read formModel assume
 * refreshScreen has already run.
 */
public class PaymentPresenter extends BasePresenter<LoanDrawFormView> implements PaymentView {
    ////////////////////////////////////////////////////////////
    // Instance vars.
    ////////////////////////////////////////////////////////////

    /**
     * The model for the view.
     */
    private AccountDetails formModel;

    /**
     * Indicates the form is in loan mode rather than freeform mode.
     */
    private boolean isLoanPayment;

    /**
     * The selected source for the transfer.
     */
    private Beneficiary selectedSource;

    /**
     * The selected target for the transfer.
     */
    private Beneficiary selectedTarget;

    /**
     * The transfer session store to provide the form with objects currently being edited.
     */
    private final SessionHolder paymentState;

    /**
     * The date formatter utility.
     */
    private final DateFormatter dateFormatter;

    /**
     * The navigator controller for flow content fragments.
     */
    private final FragmentFlowContract flowContract;

    /**
     * Notified before a request is dispatched and when its result arrives.
     */
    private final ActionHandler analytics;

    /**
     * The dates that cannot be chosen as the payment date.
     */
    private List<Date> dates;

    /**
     * The string provider helper.
     */
    private final ResourceProvider resources;

    /**
     * The view model dialog closer.
     */
    private final ActivityNavigator dialogCloser;

    /**
     * Hides the soft keyboard.
     */
    private final KeyboardController loader;

    /**
     * The amount formatter.
     */
    private final NumberFormatter amountFormatter;

    /**
     * The query builder for the loan draw request.
     */
    private final BatchRequestBuilder accountQuery;

    /**
     * The permission validator.
     */
    private final PermissionChecker validator;

    /**
     * The injected constructor for the presenter.
     */
    @Inject
    public PaymentPresenter(PresenterHost presenterHost, SessionHolder paymentState, DateFormatter dateFormatter,
                            FragmentFlowContract flowContract,
                            ResourceProvider resources, ActivityNavigator dialogCloser, KeyboardController loader,
                            NumberFormatter amountFormatter, BatchRequestBuilder accountQuery,
                            ActionHandler analytics, PermissionChecker validator) {
        // The host goes to BasePresenter; the ten setter-injected members are applied by the
        // factory only after this constructor returns.
        super(presenterHost);

        this.paymentState = paymentState;
        this.dateFormatter = dateFormatter;
        this.flowContract = flowContract;
        this.resources = resources;
        this.dialogCloser = dialogCloser;
        this.loader = loader;
        this.amountFormatter = amountFormatter;
        this.accountQuery = accountQuery;
        this.analytics = analytics;
        this.validator = validator;
    }

    ////////////////////////////////////////////////////////////
    // Private.
    ////////////////////////////////////////////////////////////

    private void buildQuery() {
        // Starts from the shared accountQuery builder with the LOANDRAW parameter; each call's
        // return value is kept, and the last one is dispatched.
        BatchRequestBuilder query = accountQuery
                                               .addParam("LOANDRAW", "*");
        // Loan mode takes all five values from the session's product, which must be present here:
        // extra info 2, 1 and 3 form the typed field, and 4 and 5 the plain one.
        if (isLoanPayment) {
            TransactionBase transfer = paymentState.getProduct();
            query = query.addTypedField(transfer.getExtraInfo2(), transfer.getExtraInfo1(), transfer.getExtraInfo3())
                         .addField(transfer.getExtraInfo4(), transfer.getExtraInfo5());
        } else {
            // Freeform mode adds only the picks made so far, so a request goes out even with one
            // or no account chosen. selectedSource holds the onDestinationSelected pick and
            // selectedTarget the onSourceSelected pick.
            Beneficiary selectedSource = this.selectedSource;
            if (selectedSource != null) {
                query = query.addTypedField(selectedSource.getAlias(), selectedSource.getCurrency(), selectedSource.getNote());
            }

            Beneficiary selectedTarget = this.selectedTarget;
            if (selectedTarget != null) {
                query = query.addField(selectedTarget.getCurrency(), selectedTarget.getNote());
            }
        }
        // onPause is called before every dispatch; the matching onDestroy comes from whichever of
        // the StatusEvent or EmptyEvent handlers runs.
        this.analytics.onPause();
        dispatchItem(query);
    }

    private void updateButtonState() {
        // Used only in loan mode; the product is cast to DraftTransaction, so any other
        // TransactionBase subtype throws ClassCastException.
        DraftTransaction draft = (DraftTransaction) paymentState.getProduct();
        // Either permission on the draft's description is enough: onComplete runs when the
        // validator allows delete or approve, and onDismiss runs otherwise.
        if (this.validator.canDeleteFor(draft.getDescription()) || this.validator
                .canApproveFor(draft.getDescription())) {
            this.view.onComplete();
        } else {
            this.view.onDismiss();
        }
    }

    /**
     * Copies the form values to the transfer being edited.
     */
    private void fillTransferDetails() {
        // Description, memo and reference are copied only when non-empty, so a blank form field
        // keeps the draft's previous value. As in a template's draft (AccountDetailsMapper), the
        // account debited (the destination pick: IBAN and type) goes to the description and
        // reference, the account credited (the source pick: holder name and branch) to the memo
        // and status code. IBAN, holder name and type must be non-null, while the branch may be
        // null.
        DraftTransaction draft = (DraftTransaction) paymentState.getProduct();
        // Date and amount are copied unconditionally; onSubmit has already rejected a non-positive
        // amount before this runs.
        Date date = formModel.getOpenedDate();
        Money amount = formModel.getBalance();

        draft.setDate(date);
        draft.setAccount(amount);

        String description = formModel.getIban();
        if (!description.equalsIgnoreCase("")) {
            draft.setDescription(description);
        }

        String memo = formModel.getHolderName();
        if (!memo.equalsIgnoreCase("")) {
            draft.setMemo(memo);
        }

        String reference = formModel.getType();
        if (!reference.equalsIgnoreCase("")) {
            draft.setReference(reference);
        }

        String code = formModel.getBranch();
        if (code != null && !code.equalsIgnoreCase("")) {
            draft.setStatusCode(code);
        }

        // Both picks are dereferenced here, so both accounts must have been chosen. The draft's
        // attributes are replaced by a new map, not merged into the old one.
        if (!isLoanPayment) {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.putAll(selectedSource.getAttributes());
            // Entries from selectedTarget overwrite same-keyed entries from selectedSource, and
            // the five AMOUNT_n keys below overwrite both with empty strings.
            attributes.putAll(selectedTarget.getAttributes());
            attributes.put("AMOUNT_0", "");
            attributes.put("AMOUNT_1", "");
            attributes.put("AMOUNT_2", "");
            attributes.put("AMOUNT_3", "");
            attributes.put("AMOUNT_4", "");
            draft.setAttributes(attributes);
        }
    }

    private AccountDetails loadOrCreateDraft() {
        AccountDetails formModel;
        try {
            // getPending signals that nothing is pending by throwing SilentException. The fallback
            // stores the current model as pending, so the next refresh finds a pending model
            // instead of falling back again.
            formModel = paymentState.getPending();
        } catch (SilentException cause) {
            formModel = paymentState.getCurrent();
            paymentState.setPending(formModel);
        }
        return formModel;
    }

    private void showConfirmation() {
        this.loader.hideKeyboard();
        this.flowContract.addFragment(PaymentConfirmationFragment.newInstance());
    }

    private void prefillForm() {
        Money amount = formModel.getBalance();
        // A zero amount leaves the view's amount unset. A non-zero one is shown through
        // Double.toString rather than amountFormatter, so 1250.5 shows as "1250.5".
        if (amount != null && amount.getAmount() != 0.00) {
            String formattedAmount = amount.getAmount().toString();
            this.view.setAmount(formattedAmount, amount.getCurrency());
        }

        Date date = formModel.getOpenedDate();
        // The epoch (new Date(0)) means no date was set and is replaced by the current time.
        // onDateSelected then stores the date back into formModel and updates the view.
        if (date.compareTo(new Date(0)) == 0) {
            date = new Date();
        }
        onDateSelected(date);
    }

    private void setSourceLabel() {
        DraftTransaction draft = (DraftTransaction) paymentState.getProduct();
        // Uses the draft's memo for the masked part and its status code as the prefix; nothing is
        // shown when the memo is null or empty.
        if (draft != null && draft.getMemo() != null) {
            String code = draft.getMemo();
            String reference = draft.getStatusCode();

            if (code.length() != 0) {
                String extension = ""; // display only the last four digits.
                // Example: memo "12345678" with status code "X" gives "X - *5678", while a memo
                // shorter than four characters gives "X - " with nothing masked.
                if (code.length() >= 4) {
                    extension = "*" + code.substring(code.length() - 4);
                }
                this.view.setOriginDescription(reference + " - " + extension);
                this.view.setOriginHint(reference + " - " + extension);
            }
        }
    }

    private void setDestinationLabel() {
        DraftTransaction draft = (DraftTransaction) paymentState.getProduct();
        // Mirror of setSourceLabel for the destination: the draft's description supplies the
        // masked digits and its reference the prefix.
        if (draft != null && draft.getDescription() != null) {
            String code = draft.getDescription();
            String reference = draft.getReference();

            if (code.length() != 0) {

                String extension = ""; // display only the last four digits.
                if (draft.getDescription().length() >= 4) {
                    extension = "*" + draft.getDescription().substring(draft.getDescription().length() - 4);
                }
                this.view.setDestinationDescription(reference + " - " + extension);
                this.view.setDestinationHint(reference + " - " + extension);
            }
        }
    }

    ////////////////////////////////////////////////////////////
    // Overrides.
    ////////////////////////////////////////////////////////////

    @Override
    public void onSourceSelected(Beneficiary source) {
        // The source pick is stored in selectedTarget, so buildQuery sends it as the plain field
        // and fillTransferDetails merges its attributes last.
        selectedTarget = source;
        formModel.setSourceNumber(source.getAccountNumber());
        formModel.setSourceName(selectedTarget.getName());

        String extension = ""; // display only the last four digits.
        // The account number must be non-null; for example, "987654321" is labelled "name -
        // *4321".
        if (selectedTarget.getAccountNumber().length() >= 4) {
            extension = "*" + selectedTarget.getAccountNumber().substring(selectedTarget.getAccountNumber().length() - 4);
        }
        this.view.setOriginDescription(selectedTarget.getName() + " - " + extension);
        this.view.setOriginHint(selectedTarget.getName() + " - " + extension);
        // Each pick re-dispatches the request and then opens the next section, so the form
        // advances through source, destination and amount.
        buildQuery();
        this.view.toggleDestinationCollapsible();
    }

    @Override
    public void onDestinationSelected(Beneficiary destination) {
        // The destination pick is stored in selectedSource, which buildQuery sends as the typed
        // field and onSourceClicked preselects.
        selectedSource = destination;
        formModel.setDestinationNumber(destination.getAccountNumber());
        formModel.setDestinationName(selectedSource.getName());

        String extension = ""; // display only the last four digits.
        if (selectedSource.getAccountNumber().length() >= 4) {
            extension = "*" + selectedSource.getAccountNumber().substring(selectedSource.getAccountNumber().length() - 4);
        }
        this.view.setDestinationDescription(selectedSource.getName() + " - " + extension);
        this.view.setDestinationHint(selectedSource.getName() + " - " + extension);
        buildQuery();
        this.view.toggleAmountCollapsible();
    }

    @Override
    public void onSourceClicked() {
        Beneficiary selectedSource = this.selectedSource;
        // Passes true with the number held in selectedSource (the onDestinationSelected pick), or
        // an empty string when no pick has been made.
        this.view.showAccountSelection(true, selectedSource != null ? selectedSource.getAccountNumber() : "");
    }

    @Override
    public void onDestinationClicked() {
        Beneficiary selectedTarget = this.selectedTarget;
        // Passes false with the number held in selectedTarget (the onSourceSelected pick), or an
        // empty string.
        this.view.showAccountSelection(false, selectedTarget != null ? selectedTarget.getAccountNumber() : "");
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // Re-read on every refresh, so a pending model stored by an earlier screen is picked up.
        formModel = loadOrCreateDraft();

        // The mode is cached for buildQuery and fillTransferDetails, while onSubmit reads
        // isLoaded() again instead.
        isLoanPayment = paymentState.isLoaded();
        if (isLoanPayment) {
            view.showAmountOnly();
            setDestinationLabel();
            setSourceLabel();
            prefillForm();
            updateButtonState();

        } else {
            view.showAccountButtons();
            // A freeform draft is created only when the session has no product yet, and only then
            // are the labels and form prefilled; a refresh with an existing product skips both.
            if (paymentState.getProduct() == null) {
                TransactionBase.TransactionCategory category = TransactionBase.TransactionCategory.LOAN;
                TransactionBase.TransactionType type = TransactionBase.TransactionType.LOAN_DRAW;
                // A DraftTransaction with id "1", category LOAN, type LOAN_DRAW and nine empty
                // string fields, so the DraftTransaction casts elsewhere succeed.
                TransactionBase freeformTransfer = new DraftTransaction("1", "Loan draw freeform",
                        "Loan payment freeform description", category, type, "", "", "", "", "", "", "", "", "");
                paymentState.setProduct(freeformTransfer);
                setDestinationLabel();
                setSourceLabel();
                prefillForm();
            }
        }

        // Both modes end by dispatching a fresh request, whose reply event updates the dates.
        buildQuery();
    }

    @Override
    public void prepareBinding() {
        // Binds the same accountQuery builder that buildQuery extends and dispatches.
        setItems(accountQuery);
    }

    @Override
    public void onDateSelected(Date date) {
        // The date is stored even when it is the epoch, but only a non-epoch date is formatted and
        // shown.
        formModel.setOpenedDate(date);
        if (!date.equals(new Date(0))) {
            String formattedDate = dateFormatter.formatDate(date);
            this.view.setTransferDate(date, formattedDate);
        }
    }

    @Override
    public void onSubmit() {
        String holderName = formModel.getHolderName();
        String iban = formModel.getIban();
        Money amount = formModel.getBalance();
        Date date = formModel.getOpenedDate();
        // Truncates to midnight in the default time zone, so 14:30:15.250 becomes 00:00:00.000 of
        // the same day. Date.equals compares exact milliseconds, so the blocked-date check below
        // matches only entries that are themselves at midnight.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        date = cal.getTime();

        // In loan mode the holder and IBAN checks always pass; in freeform mode a null or empty
        // value fails.
        boolean isHolderSelected = (!paymentState.isLoaded() && (holderName == null || holderName.length() <= 0)) ? false
                                           : true;
        boolean isTargetSelected = (!paymentState.isLoaded() && (iban == null || iban.length() <= 0)) ? false
                                           : true;

        // Zero and negative amounts both fail, including the zero stored when the amount text was
        // not a number.
        boolean isAmountNonZero = (amount.getAmount() <= 0) ? false : true;

        // Only the first failing check is reported, in the order source, destination, amount,
        // date. The dates list is assigned only by the StatusEvent handler.
        if (!isHolderSelected) {
            this.view.showOriginError(this.resources.getString(R.string.select_source));
        } else if (!isTargetSelected) {
            this.view.showDestinationError(this.resources.getString(R.string.messages_destinations_selection_no_destinations_msg));
        } else if (!isAmountNonZero) {
            this.view.showAmountError(this.resources.getString(R.string.payment_amount_cannot_be_empty));
        } else if (dates != null && dates.contains(date)) {
            this.view.showTransferDateError(this.resources.getString(R.string.transfer_date_error_message));
        } else {
            fillTransferDetails();
            showConfirmation();
        }
    }

    @Override
    public void onAmountChanged(String amountToValidate, String currency) {
        // Double.parseDouble accepts "12.5" but throws on "12,5", in which case the amount
        // description is left unchanged.
        double doubleAmount = 0;
        try {
            doubleAmount = Double.parseDouble(amountToValidate);
            Money balance = new Money(Double.valueOf(doubleAmount), currency);
            String greatAmount = amountFormatter.formatAmountWithLabel(balance);
            this.view.setAmountDescription(greatAmount);
        } catch (NumberFormatException nfe) {
            // not a number: the balance is stored as zero
        }

        // Stored whether or not parsing succeeded: "abc" with "EUR" stores 0.0 EUR, which onSubmit
        // then rejects.
        formModel.setBalance(new Money(Double.valueOf(doubleAmount), currency));
    }

    @Override
    public void onClose() {
        // Closing is left entirely to the dialog-closer ActivityNavigator.
        dialogCloser.confirm();
    }

    ////////////////////////////////////////////////////////////
    // Events.
    ////////////////////////////////////////////////////////////

    public void onEventMainThread(StatusEvent e) {
        // The base class receives the event first, and then the ActionHandler is told the request
        // finished, matching the onPause in buildQuery.
        dispatchCommand(e);
        this.analytics.onDestroy();
        ScheduleDates arr = e.getStatus();
        // The due date is written to the session's current model, not to formModel, and is read
        // back from there for display.
        AccountDetails model = paymentState.getCurrent();
        model.setOpenedDate(arr.getDueDate());
        Date dueDate = model.getOpenedDate();
        String date = dateFormatter.formatDate(dueDate);
        // Replaces the blocked-date list with this reply's dates, and the view's selectable range
        // is set from the reply's open and close dates.
        dates = arr.getDates();
        this.view.setDateRange(arr.getOpenDate(), arr.getCloseDate());
        this.view.setTransferDate(dueDate, date);
    }

    public void onEventMainThread(EmptyEvent e) {
        // An empty reply carries no dates, so after closing out the request the form is only
        // refilled from formModel, and any earlier blocked dates stay in place.
        dispatchCommand(e);
        this.analytics.onDestroy();
        prefillForm();
    }
}
