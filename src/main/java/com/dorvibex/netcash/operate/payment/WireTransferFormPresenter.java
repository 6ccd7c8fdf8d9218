/*
 * Presenter for a domestic wire transfer form. refreshScreen reads the session product as a
 * RecurringTransaction and a pending or current AccountDetails, fills the view from them, and
 * sends a fee request built on the shared request builder. Replies arrive at the onEventMainThread
 * handlers, and each one calls actionHandler.onDestroy() after the onPause() made when the request
 * went out; the StatusEvent reply also supplies the allowed date range and the blocked dates.
 * Amount and date edits are written into accountDetails. showReview validates emails, amount and
 * date before copying them onto the product and opening the confirmation fragment.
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
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;
import app.core.common.text.validation.EmailValidator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Its state lives in three mutable fields declared at the end of the class. transaction and
 * accountDetails stay null until refreshScreen runs, so every show and edit method below assumes
 * refreshScreen has already been called.
 */
public class WireTransferFormPresenter extends BasePresenter<DomesticWireFormView> implements ScheduleReviewView {

    private final ActionHandler actionHandler;
    /**
     * prepareBinding passes this same builder to setItems, and loadFedwireFee builds the fee
     * request from it.
     */
    private final BatchRequestBuilder requestBuilder;
    private final KeyboardController keyboard;
    private final EmailValidator validator;
    private final NumberFormatter numberFormatter;
    private final PermissionChecker permissionChecker;

    /**
     * Stores the injected collaborators. transaction starts null, and accountDetails and
     * blockedDates keep their default null until refreshScreen and the StatusEvent reply fill
     * them. The remaining dependencies are set after construction by
     * WireTransferFormPresenterFactory.get().
     */
    @Inject
    public WireTransferFormPresenter(
            PresenterHost presenterHost,
            SessionHolder sessionHolder,
            DateFormatter dateFormatter,
            FragmentFlowContract fragmentFlowContract,
            ResourceProvider resources,
            ActivityNavigator activityNavigator,
            KeyboardController keyboard,
            ActionHandler actionHandler,
            BatchRequestBuilder batchRequestBuilder,
            EmailValidator validator,
            NumberFormatter numberFormatter,
            PermissionChecker permissionChecker
    ) {
        super(presenterHost);
        this.sessionHolder = sessionHolder;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.fragmentFlow = fragmentFlowContract;
        this.activityNavigator = activityNavigator;
        this.actionHandler = actionHandler;
        this.requestBuilder = batchRequestBuilder;
        this.keyboard = keyboard;
        this.validator = validator;
        this.numberFormatter = numberFormatter;
        this.permissionChecker = permissionChecker;
        this.transaction = null;
    }

    /**
     * The request is a FEDWIRE parameter with value "*", then a typed field from the product's
     * extra info 2, 1 and 3 in that order, then a field from extra info 4 and 5. onPause is called
     * just before dispatch, and each reply handler below calls onDestroy.
     */
    private void loadFedwireFee() {
        BatchRequestBuilder request = this.requestBuilder.addParam("FEDWIRE", "*");
        TransactionBase product = this.sessionHolder.getProduct();
        BatchRequestBuilder feeRequest =
                request
                        .addTypedField(
                                product.getExtraInfo2(),
                                product.getExtraInfo1(),
                                product.getExtraInfo3()
                        )
                        .addField(
                                product.getExtraInfo4(),
                                product.getExtraInfo5()
                        );
        this.actionHandler.onPause();
        this.dispatchItem(feeRequest);
    }

    /**
     * Editing is enabled when the checker allows either viewing or submitting for the product's
     * description, and disabled only when both checks fail. The cast requires the session product
     * to be a RecurringTransaction.
     */
    private void updateFeeVisibility() {
        RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
        if (this.permissionChecker.canViewFor(recurringTransaction.getDescription())) {
            this.view.enableEditing();
        } else {
            if (this.permissionChecker.canSubmitFor(recurringTransaction.getDescription())) {
                this.view.enableEditing();
            } else {
                this.view.disableEditing();
            }
        }
    }

    /**
     * Copies the chosen opened date and balance from accountDetails onto the session product as
     * its date and account. Only showReview calls this, after every check has passed.
     */
    private void applyScheduleToTransfer() {
        RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
        Date dueDate = this.accountDetails.getOpenedDate();
        Money balance = this.accountDetails.getBalance();
        recurringTransaction.setDate(dueDate);
        recurringTransaction.setAccount(balance);
    }

    /**
     * Returns the pending details when the session has them. When getPending throws
     * SilentException, the current details are stored as pending and returned, so the next refresh
     * takes the first branch.
     */
    private AccountDetails loadOrCreateSchedule() {
        try {
            return this.sessionHolder.getPending();
        } catch(SilentException e) {
            AccountDetails current = this.sessionHolder.getCurrent();
            this.sessionHolder.setPending(current);
            return current;
        }
    }

    /**
     * Checks the five emails in order and stops at the first one that is non-empty and rejected by
     * the validator, showing its 1-based position; empty fields pass. For example, ("", "bad",
     * "x", "", "") reports 2 and never looks at the third. Every argument must be non-null,
     * because isEmpty is called on each.
     */
    private boolean validateNotificationEmails(String email, String email2, String email3, String email4, String email5) {
        if (email.isEmpty() || this.validator.isValid(email)) {
            if (email2.isEmpty() || this.validator.isValid(email2)) {
                if (email3.isEmpty() || this.validator.isValid(email3)) {
                    if (email4.isEmpty() || this.validator.isValid(email4)) {
                        if (email5.isEmpty() || this.validator.isValid(email5)) {
                            return true;
                        }
                        this.view.showEmailError(5);
                        return false;
                    }
                    this.view.showEmailError(4);
                    return false;
                }
                this.view.showEmailError(3);
                return false;
            }
            this.view.showEmailError(2);
            return false;
        }
        this.view.showEmailError(1);
        return false;
    }

    private void navigateToConfirmation() {
        // The keyboard is hidden before the confirmation fragment is pushed onto the fragment
        // flow.
        this.keyboard.hideKeyboard();
        this.fragmentFlow.addFragment(PaymentConfirmationFragment.newInstance());
    }

    /**
     * Reads the six INSTRUCTIONS_TO_BENE_BANK attributes of the product in order and hands them to
     * setBankToBankFields; each value is cast to String.
     */
    private void showBeneInstructions() {
        RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
        String text1 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_1");
        String text2 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_2");
        String text3 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_3");
        String text4 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_4");
        String text5 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_5");
        String text6 = (String) recurringTransaction.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_6");
        this.view.setBankToBankFields(text1, text2, text3, text4, text5, text6);
    }

    /**
     * Restores the five emails that showReview stores under these same keys, so values saved on an
     * earlier review reappear on refresh.
     */
    private void showBeneNotificationEmails() {
        RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
        String email1 = (String) recurringTransaction.getAttributes().get("BENE_NOTIFICATION_EMAIL");
        String email2 = (String) recurringTransaction.getAttributes().get("BENE_NOTIFICATION_EMAIL2");
        String email3 = (String) recurringTransaction.getAttributes().get("BENE_NOTIFICATION_EMAIL3");
        String email4 = (String) recurringTransaction.getAttributes().get("BENE_NOTIFICATION_EMAIL4");
        String email5 = (String) recurringTransaction.getAttributes().get("BENE_NOTIFICATION_EMAIL5");
        this.view.setEmailFields(email1, email2, email3, email4, email5);
    }

    /**
     * Loads the four OBI_TEXT attributes into the view in order; no method in this class writes
     * these keys.
     */
    private void showObiText() {
        RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
        String text1 = (String) recurringTransaction.getAttributes().get("OBI_TEXT_1");
        String text2 = (String) recurringTransaction.getAttributes().get("OBI_TEXT_2");
        String text3 = (String) recurringTransaction.getAttributes().get("OBI_TEXT_3");
        String text4 = (String) recurringTransaction.getAttributes().get("OBI_TEXT_4");
        this.view.setObiTexts(text1, text2, text3, text4);
    }

    /**
     * The amount is shown only when present and non-zero, so an empty or zero balance leaves the
     * field untouched. An opened date equal to new Date(0L) stands for no chosen date and is
     * replaced by today. setScheduleDate also writes the chosen date back into accountDetails. The
     * opened date must not be null here.
     */
    private void refreshAmountAndDate() {
        Money balance = this.accountDetails.getBalance();
        if (balance != null && balance.getAmount().doubleValue() != 0.0d) {
            String bigDecimal = balance.getAmount().toString();
            this.view.setAmount(bigDecimal, balance.getCurrency());
        }
        Date openedDate = this.accountDetails.getOpenedDate();
        setScheduleDate(openedDate.compareTo(new Date(0L)) == 0 ? new Date() : openedDate);
    }

    /**
     * Runs only when the session reports loaded. It passes the product's BENE_ACCOUNT_TYPE
     * attribute, its description and nine intermediary bank fields to setBeneficiaryBankHints.
     */
    private void showPayerDetails() {
        if (this.sessionHolder.isLoaded()) {
            this.view.setBeneficiaryBankHints(
                    this.transaction.getAttribute("BENE_ACCOUNT_TYPE"),
                    this.transaction.getDescription(),
                    this.transaction.getIntermediaryBank().getName(),
                    this.transaction.getIntermediaryBank().getCode(),
                    this.transaction.getIntermediaryBank().getIdentifier(),
                    this.transaction.getIntermediaryBank().getAddressLine1(),
                    this.transaction.getIntermediaryBank().getAddressLine2(),
                    this.transaction.getIntermediaryBank().getCity(),
                    this.transaction.getIntermediaryBank().getState(),
                    this.transaction.getIntermediaryBank().getPostalCode(),
                    this.transaction.getIntermediaryBank().getCountry()
            );
        }
    }

    /**
     * Also guarded by isLoaded. The beneficiary name is sent twice: as the first argument and
     * again as the final paymentReference argument.
     */
    private void showRecipientDetails() {
        if (this.sessionHolder.isLoaded()) {
            String paymentReference = this.transaction.getBeneficiaryDetails().getName();
            this.view.setBeneficiaryHints(
                    this.transaction.getBeneficiaryDetails().getName(),
                    this.transaction.getBeneficiaryDetails().getAddressLine1(),
                    this.transaction.getBeneficiaryDetails().getAddressLine2(),
                    this.transaction.getBeneficiaryDetails().getCity(),
                    this.transaction.getBeneficiaryDetails().getState(),
                    this.transaction.getBeneficiaryDetails().getPostalCode(),
                    this.transaction.getBeneficiaryDetails().getCountry(),
                    paymentReference
            );
        }
    }

    /**
     * Unlike the two methods above, this one and showIntermediaryInfo have no isLoaded check and
     * read transaction directly. They rely on refreshScreen having set it.
     */
    private void showBeneficiaryBank() {
        this.view.setOriginatorHints(
                this.transaction.getBeneficiaryAddress().getCode(),
                this.transaction.getBeneficiaryAddress().getIdentifier(),
                this.transaction.getBeneficiaryAddress().getName(),
                this.transaction.getBeneficiaryAddress().getAddressLine1(),
                this.transaction.getBeneficiaryAddress().getAddressLine2(),
                this.transaction.getBeneficiaryAddress().getCity(),
                this.transaction.getBeneficiaryAddress().getState(),
                this.transaction.getBeneficiaryAddress().getPostalCode(),
                this.transaction.getBeneficiaryAddress().getCountry()
        );
    }

    /**
     * Sets the origin account fields only when a product with a description exists. The second
     * field is the reference, " - " and the masked suffix. For example, reference "Ops" with
     * description "Checking0987" gives "Ops - *0987", while a description under four characters
     * leaves str empty and gives "Ops - ".
     */
    private void showAccountSummary() {
        String str = "";
        RecurringTransaction recurringTransaction = this.transaction;
        if (recurringTransaction != null && recurringTransaction.getDescription() != null) {
            String description = this.transaction.getDescription();
            String reference = this.transaction.getReference();
            // Descriptions of four or more characters get the masked "*1234" suffix
            if (description != null && description.length() >= 4) {
                if (this.transaction.getDescription().length() >= 4) {
                    str = "*" + this.transaction.getDescription().substring(this.transaction.getDescription().length() - 4);
                }
            } else if (description == null) {
                description = "";
            }
            this.view.setOriginAccountFields(description, reference + " - " + str, this.transaction.getMemo(), this.transaction.getStatusCode());
        }
    }

    private void showIntermediaryInfo() {
        this.view.setCorrespondentHints(
                this.transaction.getCorrespondentBank().getName(),
                this.transaction.getCorrespondentBank().getCode(),
                this.transaction.getCorrespondentBank().getIdentifier(),
                this.transaction.getCorrespondentBank().getAddressLine1(),
                this.transaction.getCorrespondentBank().getAddressLine2(),
                this.transaction.getCorrespondentBank().getCity(),
                this.transaction.getCorrespondentBank().getState(),
                this.transaction.getCorrespondentBank().getPostalCode(),
                this.transaction.getCorrespondentBank().getCountry()
        );
    }

    /**
     * On email success, all seven values are written into the product attributes before the amount
     * and date checks, so they stay stored even if a later check fails. A missing or zero amount
     * shows the empty-amount error. Otherwise, a date found in blockedDates shows the date error.
     * Only when both checks pass are the date and amount copied onto the product and the
     * confirmation opened.
     */
    @Override
    public void showReview(String email1, String email2, String email3, String email4, String email5, String customerReference, String specialInstructions) {
        if (validateNotificationEmails(email1, email2, email3, email4, email5)) {
            RecurringTransaction recurringTransaction = (RecurringTransaction) this.sessionHolder.getProduct();
            recurringTransaction.getAttributes().put("BENE_NOTIFICATION_EMAIL", email1);
            recurringTransaction.getAttributes().put("BENE_NOTIFICATION_EMAIL2", email2);
            recurringTransaction.getAttributes().put("BENE_NOTIFICATION_EMAIL3", email3);
            recurringTransaction.getAttributes().put("BENE_NOTIFICATION_EMAIL4", email4);
            recurringTransaction.getAttributes().put("BENE_NOTIFICATION_EMAIL5", email5);
            recurringTransaction.getAttributes().put("CUSTOMER_REFERENCE", customerReference);
            recurringTransaction.getAttributes().put("SPECIAL_INSTRUCTIONS", specialInstructions);

            Money balance = this.accountDetails.getBalance();
            Calendar instance = Calendar.getInstance();
            instance.setTime(this.accountDetails.getOpenedDate());
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
            // them moves the date to local midnight, because List.contains uses Date.equals, which
            // matches only identical millisecond values.
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            Date time = instance.getTime();
            if (balance == null || balance.getAmount().doubleValue() == 0.0d) {
                this.view.showAmountError(this.resources.getString(R.string.payment_amount_cannot_be_empty));
            } else {
                // blockedDates is set only by the StatusEvent handler. Before that reply it is
                // null, and no date is treated as blocked.
                if (this.blockedDates != null && this.blockedDates.contains(time)) {
                    this.view.showDateError(this.resources.getString(R.string.transfer_date_error_message));
                } else {
                    applyScheduleToTransfer();
                    navigateToConfirmation();
                }
            }
        }
    }

    /**
     * accountDetails and transaction are assigned first because every show method reads them.
     * refreshAmountAndDate may write today's date into accountDetails. The fee request is sent on
     * every refresh, and when its StatusEvent reply arrives it replaces the shown date with the
     * due date.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        this.accountDetails = loadOrCreateSchedule();
        this.transaction = (RecurringTransaction) this.sessionHolder.getProduct();
        showAccountSummary();
        showRecipientDetails();
        showPayerDetails();
        showBeneficiaryBank();
        showIntermediaryInfo();
        refreshAmountAndDate();
        loadFedwireFee();
        updateFeeVisibility();
        showBeneNotificationEmails();
        showObiText();
        showBeneInstructions();
    }

    /**
     * Hands the shared request builder to setItems; loadFedwireFee builds its request on the same
     * builder.
     */
    @Override
    public void prepareBinding() {
        setItems(this.requestBuilder);
    }

    /**
     * The date is always stored in accountDetails. The view is updated only for dates other than
     * new Date(0L), which this class treats as no date.
     */
    @Override
    public void setScheduleDate(Date date) {
        this.accountDetails.setOpenedDate(date);
        if (!date.equals(new Date(0L))) {
            String formatDate = this.dateFormatter.formatDate(date);
            this.view.setTransferDate(date, formatDate);
        }
    }

    /**
     * Parses the typed amount and stores it as the balance. On a parse failure d stays 0, the
     * description is not updated and a zero amount is stored, which showReview then reports as
     * empty. For example, "12.50" stores 12.5 and "abc" stores 0.0.
     */
    @Override
    public void showAlert(String amount, String currency) {
        double d = 0.0d;
        try {
            d = Double.parseDouble(amount);
            this.view.setAmountDescription(this.numberFormatter.formatAmountWithLabel(new Money(Double.valueOf(d), currency)));
        } catch (NumberFormatException e) {
        }
        this.accountDetails.setBalance(new Money(Double.valueOf(d), currency));
    }

    @Override
    public void onClose() {
        this.activityNavigator.cancel();
    }

    /**
     * Reply to the fee request. The due date is written to sessionHolder.getCurrent(), not to
     * accountDetails, and then read back for display. The blocked dates and the open and close
     * range come from the same ScheduleDates; showReview checks blockedDates.
     */
    public void onEventMainThread(StatusEvent statusEvent) {
        dispatchCommand(statusEvent);
        this.actionHandler.onDestroy();
        ScheduleDates scheduleData = statusEvent.getStatus();
        AccountDetails current = this.sessionHolder.getCurrent();
        current.setOpenedDate(scheduleData.getDueDate());
        Date openedDate = current.getOpenedDate();
        String formatDate = this.dateFormatter.formatDate(openedDate);
        this.blockedDates = scheduleData.getDates();
        this.view.setDateRange(scheduleData.getOpenDate(), scheduleData.getCloseDate());
        this.view.setTransferDate(openedDate, formatDate);
    }

    /**
     * Reply with no payload: after dispatchCommand and onDestroy, the view is left unchanged.
     */
    public void onEventMainThread(EmptyEvent emptyEvent) {
        dispatchCommand(emptyEvent);
        this.actionHandler.onDestroy();
    }

    /**
     * Failure reply: after the same dispatch and onDestroy calls, shows the generic unknown-error
     * text in the amount error slot.
     */
    public void onEventMainThread(BaseAction baseAction) {
        dispatchCommand(baseAction);
        this.actionHandler.onDestroy();
        this.view.showAmountError(this.resources.getString(R.string.error_unknown));
    }

    /**
     * Session product as a RecurringTransaction; null until refreshScreen runs.
     */
    private RecurringTransaction transaction;
    /**
     * Details being edited. The amount from showAlert and the date from setScheduleDate land here,
     * and showReview copies them onto the product.
     */
    private AccountDetails accountDetails;
    private List<Date> blockedDates;
    private final FragmentFlowContract fragmentFlow;
    private final DateFormatter dateFormatter;
    private final ResourceProvider resources;
    private final ActivityNavigator activityNavigator;
    private final SessionHolder sessionHolder;
}
