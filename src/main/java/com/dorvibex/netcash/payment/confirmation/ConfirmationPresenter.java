/*
 * Drives a payment confirmation screen: refreshScreen reads the pending payment from SessionState
 * and pushes a title, an amount header, masked origin and destination accounts and a detail list
 * to PaymentConfirmationView. onContinue and onConfirm branch on the contract type string ("INTL",
 * "FEDWIRE" or anything else), pause the ActionHandler and dispatch the matching step object;
 * onConfirm also fills the SessionHolder first. Results come back through the onEventMainThread
 * overloads, chosen by the event's type. Each forwards the event with dispatchCommand, most call
 * progress.onDestroy(), and then each shows a message, opens the sign or summary fragment, or
 * dispatches a further step. The showSummary flag is state shared between these handlers: the INTL
 * and FEDWIRE branches of onConfirm and the WrappedTask handler set it, the SimpleEvent and
 * ProgressEvent handlers clear it, and three handlers read it.
 */
package com.dorvibex.netcash.payment.confirmation;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.payment.resume.InternationalWireValidationEvent;
import com.dorvibex.netcash.payment.resume.FlagEvent;
import com.dorvibex.netcash.payment.resume.ProgressEvent;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.payment.resume.NamedBaseAction;
import com.dorvibex.netcash.payment.resume.BaseActionTwo;
import com.dorvibex.netcash.payment.resume.AccountTask;
import com.dorvibex.netcash.payment.resume.ReversalDescription;
import com.dorvibex.netcash.payment.resume.WrappedTask;
import com.dorvibex.netcash.payment.resume.PaymentRequestBuilder;
import com.dorvibex.netcash.payment.resume.TextEvent;
import com.dorvibex.netcash.payment.resume.RetryEvent;
import com.dorvibex.netcash.payment.resume.BooleanEvent;
import com.dorvibex.netcash.payment.resume.ActionEvent;
import com.dorvibex.netcash.payment.resume.SimpleEvent;
import com.dorvibex.netcash.payment.resume.AchBatchValidationEvent;
import com.dorvibex.netcash.payment.resume.FlagSettable;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ConfirmationView, so onClose, onConfirm and onContinue are the entry points from the
 * screen; the PaymentConfirmationView it drives is reached through the view field inherited from
 * BasePresenter.
 */
public class ConfirmationPresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {

    /**
     * Read on every refresh and every action: its contract type picks the branch in onContinue and
     * onConfirm, and its contract account number is passed to localStep. refreshScreen
     * dereferences the contract, amount, start date, reference, selected offer and selected
     * product without checks, so all must be non-null before the screen refreshes.
     */
    private final SessionState payment;
    private final ResourceProvider resources;
    private final NumberFormatter amountFormatter;
    private final ActivityNavigator flow;
    private final FragmentFlowContract flowContract;
    /**
     * Paused by onContinue and onConfirm before a step is dispatched; every result handler except
     * those for BaseActionTwo and WrappedTask calls onDestroy on it.
     */
    private final ActionHandler progress;
    private final DateFormatter dateFormatter;
    private final TransactionTypeMapper textMapper;
    private final TransferTypeMapper cardMapper;
    private final TransactionItemAmountStyle spannableFormatter;
    /**
     * Steps are dispatched by branch: achStep for the default type in onContinue and after
     * WrappedTask, intlStep for INTL, fedwireStep for FEDWIRE, and localStep for the default type
     * in onConfirm and after BaseActionTwo.
     */
    private final ListQuery achStep;
    private final TransferTaskConfig intlStep;
    private final FlagSettable fedwireStep;
    private final AccountTask sendStep;
    private final PaymentRequestBuilder localStep;
    /**
     * Filled by onConfirm with a VALIDATE filter and a fixed TransactionBatch before the confirm
     * step is dispatched.
     */
    private final SessionHolder operation;
    // Whether a completed operation should open the payment summary screen
    private boolean showSummary = true;

    /**
     * Built by javax.inject injection; the host goes to BasePresenter and the other sixteen
     * arguments are stored as given. The parameter order differs from the field order, so match by
     * name when adding one.
     */
    @Inject
    public ConfirmationPresenter(PresenterHost context,
                                 SessionState payment,
                                 ResourceProvider resources,
                                 NumberFormatter amountFormatter,
                                 ActivityNavigator flow,
                                 FragmentFlowContract flowContract,
                                 ActionHandler progress,
                                 DateFormatter dateFormatter,
                                 TransactionItemAmountStyle spannableFormatter,
                                 TransactionTypeMapper textMapper,
                                 TransferTypeMapper cardMapper,
                                 FlagSettable fedwireStep,
                                 TransferTaskConfig intlStep,
                                 ListQuery achStep,
                                 AccountTask sendStep,
                                 PaymentRequestBuilder localStep,
                                 SessionHolder operation) {
        super(context);
        this.payment = payment;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.flow = flow;
        this.flowContract = flowContract;
        this.progress = progress;
        this.dateFormatter = dateFormatter;
        this.spannableFormatter = spannableFormatter;
        this.textMapper = textMapper;
        this.cardMapper = cardMapper;
        this.fedwireStep = fedwireStep;
        this.intlStep = intlStep;
        this.achStep = achStep;
        this.sendStep = sendStep;
        this.localStep = localStep;
        this.operation = operation;
    }

    /**
     * Masks the payment reference, e.g. "12345678" becomes "*5678". A reference shorter than four
     * characters makes substring throw StringIndexOutOfBoundsException, and a null one throws
     * NullPointerException.
     */
    private void showPayeeAccount() {
        String payeeAccount = payment.getReference();
        // Only the last four digits are shown
        payeeAccount = "*" + payeeAccount.substring(payeeAccount.length() - 4);
        view.showDestinationAccount(payeeAccount);
    }

    /**
     * The contract type string goes through cardMapper and then textMapper to become the shown
     * type label. The amount is first formatted as text with its label, then styled by
     * spannableFormatter, which also receives the raw numeric value.
     */
    private void showAmountSummary() {
        Date startDate = payment.getStartDate();
        String type = payment.getContract().getType();
        String paymentType = textMapper.map(cardMapper.map(type));
        AccountDisplay formattedDate = dateFormatter.formatDayMonthYear(startDate);
        String amountText = amountFormatter.formatAmountWithLabel(payment.getAmount());
        Spannable transferAmount = spannableFormatter.formatAmount(amountText, payment.getAmount().getValue());
        RichDetailItem header = new RichDetailItem("", formattedDate, paymentType, transferAmount);
        view.showHeader(header);
    }

    /**
     * The local variable is named payeeAccount but holds the selected offer's account number, the
     * origin. It is masked as in showPayeeAccount, with the same four-character minimum.
     */
    private void showFromAccount() {
        String payeeAccount = payment.getSelectedOffer().getAccountNumber();
        payeeAccount = "*" + payeeAccount.substring(payeeAccount.length() - 4);
        view.showOriginAccount(payeeAccount);
    }

    private void showTitle() {
        view.showTitle(resources.getString(R.string.smb_payments));
    }

    /**
     * Six label/value rows are handed to the view in this fixed order. Unlike the masked account
     * lines, the payee and from account numbers appear here in full, and the date uses formatDate
     * rather than formatDayMonthYear.
     */
    private void showDetailList() {
        List<AccountDetailRow> accountDetailRows = new ArrayList<>();
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.payee_name), payment.getSelectedProduct().getName()));
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.payee_account), payment.getReference()));
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.from_account_name), payment.getSelectedOffer().getAccountName()));
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.from_account), payment.getSelectedOffer().getAccountNumber()));
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(payment.getStartDate())));
        accountDetailRows.add(new AccountDetailRow(resources.getString(R.string.observations), payment.getLabel()));
        view.showDetailInfo(accountDetailRows);
    }

    /**
     * The object returned by each call is what gets dispatched: intlStep.setSaveWithWarning() for
     * INTL, fedwireStep.clearState() for FEDWIRE, and achStep with reload set and then reset for
     * anything else. The type is compared with equals on the contract value, so it must be
     * non-null.
     */
    @Override
    public void onContinue() {
        String type = payment.getContract().getType();
        progress.onPause();
        if (type.equals("INTL")) {
            dispatchItem(intlStep.setSaveWithWarning());
        } else {
            if (type.equals("FEDWIRE")) {
                dispatchItem(fedwireStep.clearState());
            } else {
                dispatchItem(achStep.withReload(true).reset());
            }
        }
    }

    /**
     * Calls the base refresh first, then the five helpers; each helper reads payment afresh, so a
     * refresh shows the payment's current values.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showTitle();
        showAmountSummary();
        showFromAccount();
        showPayeeAccount();
        showDetailList();
    }

    @Override
    public void prepareBinding() {
        setItems(achStep, intlStep, fedwireStep, sendStep, localStep);
    }

    @Override
    public void onClose() {
        flow.confirm();
    }

    /**
     * Dispatches localStep with the save warning and the contract account number, the same call
     * onConfirm makes for types other than INTL and FEDWIRE. The progress handler is left running
     * and showSummary is unchanged.
     */
    public void onEventMainThread(BaseActionTwo command) {
        dispatchCommand(command);
        String account = payment.getContract().getAccountNumber();
        dispatchItem(localStep.withSaveWarning(true).withAccountNumber(account));
    }

    /**
     * Maps the contract type to a TransactionType and fills operation before dispatching. For
     * example, "FEDWIRE" gives DOMESTIC_WIRE, and any unlisted type gives BDACHCVP.
     */
    @Override
    public void onConfirm() {
        String type = payment.getContract().getType();
        progress.onPause();
        TransactionBase.TransactionType productType1;
        if (type.equals("INTL")) {
            productType1 = TransactionBase.TransactionType.INTERNATIONAL_WIRE;
        } else {
            if (type.equals("FEDWIRE")) {
                productType1 = TransactionBase.TransactionType.DOMESTIC_WIRE;
            } else {
                productType1 = TransactionBase.TransactionType.BDACHCVP;
            }
        }

        // The filter, product and loaded flag are all set before any dispatch, so operation is
        // complete by the time the chosen step is dispatched.
        operation.setFilter(ValidationAction.VALIDATE);
        // The batch has the fixed id "1", a fixed name and description, the SMB_PAYMENT category
        // and empty strings for the last seven fields; only the transaction type varies.
        TransactionBatch product1 = new TransactionBatch("1", "SMB Payment", "SMB Payment description", TransactionBase.TransactionCategory.SMB_PAYMENT, productType1, "", "", "", "", "", "", "");
        operation.setProduct(product1);
        operation.setLoaded(true);
        // INTL dispatches intlStep itself, not the setSaveWithWarning result used by onContinue.
        // INTL and FEDWIRE set showSummary; the default branch leaves the flag as it is, e.g.
        // still false after an earlier SimpleEvent.
        if (type.equals("INTL")) {
            showSummary = true;
            dispatchItem(intlStep);
        } else {
            if (type.equals("FEDWIRE")) {
                showSummary = true;
                dispatchItem(fedwireStep);
            } else {
                String account = payment.getContract().getAccountNumber();
                dispatchItem(localStep.withSaveWarning(true).withAccountNumber(account));
            }
        }
    }

    /**
     * Forwards the event and stops progress without any navigation; the ReversalDescription
     * handler does the same.
     */
    public void onEventMainThread(NamedBaseAction command) {
        dispatchCommand(command);
        progress.onDestroy();
    }

    /**
     * Sets showSummary and dispatches achStep with reload set, leaving the progress handler
     * running.
     */
    public void onEventMainThread(WrappedTask command) {
        dispatchCommand(command);
        showSummary = true;
        dispatchItem(achStep.withReload(true));
    }

    public void onEventMainThread(ReversalDescription command) {
        dispatchCommand(command);
        progress.onDestroy();
    }

    /**
     * Opens the summary only while showSummary is true. After onConfirm with "INTL" it is true, so
     * the summary fragment is added; after a SimpleEvent or ProgressEvent has cleared it, the
     * event is only forwarded. BooleanEvent and FlagEvent are handled the same way.
     */
    public void onEventMainThread(RetryEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        if (showSummary) {
            flowContract.addFragment(PaymentSummaryFragment.newInstance());
        }
    }

    public void onEventMainThread(BooleanEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        if (showSummary) {
            flowContract.addFragment(PaymentSummaryFragment.newInstance());
        }
    }

    public void onEventMainThread(FlagEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        if (showSummary) {
            flowContract.addFragment(PaymentSummaryFragment.newInstance());
        }
    }

    /**
     * Clears showSummary before opening the sign fragment, so a later Retry, Boolean or Flag event
     * adds no summary. The flag stays false until a WrappedTask event or an INTL or FEDWIRE
     * confirm sets it again.
     */
    public void onEventMainThread(SimpleEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        showSummary = false;
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    /**
     * Opens the sign fragment like SimpleEvent but leaves showSummary unchanged, so a later Retry,
     * Boolean or Flag event may still add the summary.
     */
    public void onEventMainThread(ActionEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    /**
     * ACH batch validation, text and international wire validation results are shown as a message,
     * with no navigation and showSummary unchanged.
     */
    public void onEventMainThread(AchBatchValidationEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        view.showMessage(command.getMessage());
    }

    /**
     * Handled like SimpleEvent: clears showSummary, then opens the sign fragment.
     */
    public void onEventMainThread(ProgressEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        showSummary = false;
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(TextEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        view.showMessage(command.getMessage());
    }

    /**
     * Shows the event's text in a warning dialog rather than through showMessage.
     */
    public void onEventMainThread(TextAction command) {

        dispatchCommand(command);
        progress.onDestroy();
        view.showWarningDialog(command.getText());
    }

    public void onEventMainThread(InternationalWireValidationEvent command) {
        dispatchCommand(command);
        progress.onDestroy();
        view.showMessage(command.getMessage());
    }
}
