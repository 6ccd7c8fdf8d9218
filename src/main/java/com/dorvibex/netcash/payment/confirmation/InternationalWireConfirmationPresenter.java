/*
 * Drives the international wire confirmation screen for the transaction held in SessionHolder.
 * refreshScreen fills the view with a title, a mapped header, masked origin and destination values
 * and mapped detail rows. onConfirm and onContinue pause the progress handler and dispatch a task
 * built from TransferTaskConfig. The onEventMainThread overloads receive the results: each passes
 * the event to dispatchCommand, calls progress.onDestroy() to end the pause, and then opens the
 * summary or sign screen or shows a message. summaryPending, written by onConfirm and by the
 * ProgressEvent handler, decides whether a FlagEvent opens the summary.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.InternationalWireValidationEvent;
import com.dorvibex.netcash.payment.resume.FlagEvent;
import com.dorvibex.netcash.payment.resume.ProgressEvent;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class InternationalWireConfirmationPresenter
        extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
    private final SessionHolder transferInteractor;
    private final ResourceProvider resources;
    private final PaymentConfirmationHeaderMapper detailMapper;
    private final TransferDetailsMapper itemMapper;
    private final FragmentFlowContract router;
    private final ActivityNavigator subscriptions;
    /**
     * Registered with setItems in prepareBinding and dispatched as is by onConfirm; onContinue
     * dispatches the value that setSaveWithWarning returns instead.
     */
    private final TransferTaskConfig nextStep;
    private final ActionHandler progress;
    // Cleared when the transfer has to be signed, so the summary screen is not opened.
    private boolean summaryPending = true;

    @Inject
    public InternationalWireConfirmationPresenter(final PresenterHost view,
                                                  final SessionHolder transferInteractor,
                                                  final ResourceProvider resources,
                                                  final PaymentConfirmationHeaderMapper detailMapper,
                                                  final TransferDetailsMapper itemMapper,
                                                  final FragmentFlowContract router,
                                                  final ActivityNavigator subscriptions,
                                                  final TransferTaskConfig nextStep,
                                                  final ActionHandler progress) {
        super(view);
        this.transferInteractor = transferInteractor;
        this.resources = resources;
        this.detailMapper = detailMapper;
        this.itemMapper = itemMapper;
        this.router = router;
        this.subscriptions = subscriptions;
        this.nextStep = nextStep;
        this.progress = progress;
    }

    /**
     * Casts the current product to PaymentOrder, so the session must hold one. The destination
     * shown is one asterisk plus the last four characters of the schedule's account number, so
     * "12345678" becomes "*5678".
     */
    private void showAccountNumber() {
        final String accountNumber = ((PaymentOrder) transferInteractor.getProduct()).getSchedule().getAccountNumber();
        final String asterisks = "*";
        // substring(length - 4) needs at least four characters; a shorter account number makes the
        // start index negative and substring throws.
        final String lastNumbers = accountNumber.substring(accountNumber.length() - 4);
        final String displayedAccount = asterisks + lastNumbers;
        view.showDestinationAccount(displayedAccount);
    }

    private void showDetails() {
        final TransactionBase item = transferInteractor.getProduct();
        final RichDetailItem header = detailMapper.map(item);
        view.showHeader(header);
    }

    /**
     * Uses the last four characters of the PaymentOrder description for the origin account, with
     * the same four-character minimum as the destination; "ABCD9012" is shown as "*9012".
     */
    private void showMaskedIban() {
        final String description = ((PaymentOrder) transferInteractor.getProduct()).getDescription();
        final String asterisks = "*";
        final String lastFour = description.substring(description.length() - 4);
        final String maskedIban = asterisks + lastFour;
        view.showOriginAccount(maskedIban);
    }

    private void showTitle() {
        view.showTitle(resources.getString(R.string.international_wire_information));
    }

    private void showItems() {
        final TransactionBase transfer = transferInteractor.getProduct();
        final List<AccountDetailRow> list = itemMapper.map(transfer);
        view.showDetailInfo(list);
    }

    /**
     * Unlike onConfirm, it neither sets the VALIDATE filter nor resets summaryPending, so a flag
     * cleared by an earlier ProgressEvent still applies to the next FlagEvent.
     */
    @Override
    public void onContinue() {
        progress.onPause();
        dispatchItem(nextStep.setSaveWithWarning());
    }

    /**
     * Runs the base refresh first, then each show step in order; a failing cast or a string
     * shorter than four characters stops every step after it.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showTitle();
        showDetails();
        showMaskedIban();
        showAccountNumber();
        showItems();
    }

    @Override
    public void prepareBinding() {
        setItems(nextStep);
    }

    @Override
    public void onClose() {
        transferInteractor.reset();
        subscriptions.confirm();
    }

    /**
     * When summaryPending is true the summary fragment is added. After a ProgressEvent has set it
     * to false, a FlagEvent only ends the pause, until onConfirm sets the flag back to true.
     */
    public void onEventMainThread(final FlagEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        if (summaryPending) {
            router.addFragment(PaymentSummaryFragment.newInstance());
        }
    }

    /**
     * The filter is set before the dispatch so the task runs with VALIDATE. summaryPending goes
     * back to true so that a sign screen from an earlier attempt does not hide the summary for
     * this one.
     */
    @Override
    public void onConfirm() {
        transferInteractor.setFilter(ValidationAction.VALIDATE);
        progress.onPause();
        summaryPending = true;
        dispatchItem(nextStep);
    }

    /**
     * Sets summaryPending to false before adding the sign fragment, so a FlagEvent that follows
     * does not also open the summary.
     */
    public void onEventMainThread(final ProgressEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        summaryPending = false;
        router.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(final InternationalWireValidationEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        view.showMessage(event.getMessage());
    }

    /**
     * Shows the action's text in a warning dialog rather than as a plain message.
     */
    public void onEventMainThread(final TextAction action) {
        dispatchCommand(action);
        progress.onDestroy();
        view.showWarningDialog(action.getText());
    }

    /**
     * Shows the fixed error_unknown string and reads nothing from the action.
     */
    public void onEventMainThread(final BaseAction action) {
        dispatchCommand(action);
        progress.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }
}
