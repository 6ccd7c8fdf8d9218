/*
 * Drives the loan draw confirmation screen for the DraftTransaction held in SessionHolder.
 * refreshScreen shows a title, a mapped header, masked origin and destination values and mapped
 * detail rows. onConfirm and onContinue pause the progress handler and pick one of two tasks by
 * transferInteractor.isLoaded(): flagBuilder when loaded and transferRequest otherwise, which is
 * why prepareBinding registers both. Each onEventMainThread overload passes its event to
 * dispatchCommand, calls progress.onDestroy() to end the pause, and then opens the summary or sign
 * screen or shows a message.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.BaseAccountTask;
import com.dorvibex.netcash.payment.resume.LoanDrawParseFailedEvent;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.LabeledTask;
import com.dorvibex.netcash.payment.resume.TokenEvent;
import com.dorvibex.netcash.payment.resume.ToggleEvent;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder2;
import com.dorvibex.netcash.payment.resume.TransferTaskBase;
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

public class LoanDrawConfirmationPresenter
        extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
    private final SessionHolder transferInteractor;
    private final ResourceProvider resources;
    private final PaymentConfirmationHeaderMapper detailMapper;
    private final TransferDetailsMapper itemMapper;
    private final FragmentFlowContract router;
    private final ActivityNavigator subscriptions;
    /**
     * Dispatched when the session's transaction is not loaded, either as is from onConfirm or
     * through reset() from onContinue.
     */
    private final TransferRequestBuilder2 transferRequest;
    /**
     * Dispatched when the session's transaction is loaded, in the same two ways as
     * transferRequest.
     */
    private final FlagSettableBuilder flagBuilder;
    private final ActionHandler progress;

    @Inject
    public LoanDrawConfirmationPresenter(final PresenterHost view,
                                         final SessionHolder transferInteractor,
                                         final ResourceProvider resources,
                                         final PaymentConfirmationHeaderMapper detailMapper,
                                         final TransferDetailsMapper itemMapper,
                                         final FragmentFlowContract router,
                                         final ActivityNavigator subscriptions,
                                         final TransferRequestBuilder2 transferRequest,
                                         final FlagSettableBuilder flagBuilder,
                                         final ActionHandler progress) {
        super(view);
        this.transferInteractor = transferInteractor;
        this.resources = resources;
        this.detailMapper = detailMapper;
        this.itemMapper = itemMapper;
        this.router = router;
        this.subscriptions = subscriptions;
        this.transferRequest = transferRequest;
        this.flagBuilder = flagBuilder;
        this.progress = progress;
    }

    /**
     * Casts the product to DraftTransaction and masks its memo for the destination as one asterisk
     * plus the last four characters, so "00112233" becomes "*2233". The memo needs at least four
     * characters, or substring gets a negative start and throws.
     */
    private void showAccountNumber() {
        final String accountNumber = ((DraftTransaction) transferInteractor.getProduct()).getMemo();
        final String asterisks = "*";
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
     * Masks the DraftTransaction description for the origin account in the same way and with the
     * same four-character minimum; "LOAN4455" is shown as "*4455".
     */
    private void showMaskedIban() {
        final String description = ((DraftTransaction) transferInteractor.getProduct()).getDescription();
        final String asterisks = "*";
        final String lastFour = description.substring(description.length() - 4);
        final String maskedIban = asterisks + lastFour;
        view.showOriginAccount(maskedIban);
    }

    private void showTitle() {
        view.showTitle(resources.getString(R.string.loan_draw_information));
    }

    private void showItems() {
        final TransactionBase transfer = transferInteractor.getProduct();
        final List<AccountDetailRow> list = itemMapper.map(transfer);
        view.showDetailInfo(list);
    }

    /**
     * Dispatches the result of the builder's reset() rather than the builder itself, and, unlike
     * onConfirm, does not set the VALIDATE filter first.
     */
    @Override
    public void onContinue() {
        progress.onPause();
        if (transferInteractor.isLoaded()) {
            dispatchItem(flagBuilder.reset());
        } else {
            dispatchItem(transferRequest.reset());
        }
    }

    /**
     * The base refresh runs first; a failing cast or a value shorter than four characters stops
     * every show step after it.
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

    /**
     * Both builders are registered because isLoaded() can send either one to dispatch.
     */
    @Override
    public void prepareBinding() {
        setItems(transferRequest, flagBuilder);
    }

    @Override
    public void onClose() {
        transferInteractor.reset();
        subscriptions.confirm();
    }

    /**
     * There is no pending flag here. BaseAccountTask and ToggleEvent always open the summary, and
     * TransferTaskBase and LoanDrawParseFailedEvent always open the sign screen.
     */
    public void onEventMainThread(final BaseAccountTask event) {
        dispatchCommand(event);
        progress.onDestroy();
        router.addFragment(PaymentSummaryFragment.newInstance());
    }

    /**
     * Sets the VALIDATE filter before choosing a builder, so whichever one is dispatched runs
     * under it. The choice is made at call time, so if isLoaded() changes between two confirms, a
     * different builder is sent.
     */
    @Override
    public void onConfirm() {
        transferInteractor.setFilter(ValidationAction.VALIDATE);
        progress.onPause();
        if (transferInteractor.isLoaded()) {
            dispatchItem(flagBuilder);
        } else {
            dispatchItem(transferRequest);
        }
    }

    /**
     * Shows the event's label as a plain message without adding a fragment.
     */
    public void onEventMainThread(final LabeledTask event) {
        dispatchCommand(event);
        progress.onDestroy();
        view.showMessage(event.getLabel());
    }

    public void onEventMainThread(final ToggleEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        router.addFragment(PaymentSummaryFragment.newInstance());
    }

    /**
     * Shows the event's token text as a plain message without adding a fragment.
     */
    public void onEventMainThread(final TokenEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        view.showMessage(event.getToken());
    }

    public void onEventMainThread(final TransferTaskBase event) {
        dispatchCommand(event);
        progress.onDestroy();
        router.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(final LoanDrawParseFailedEvent event) {
        dispatchCommand(event);
        progress.onDestroy();
        router.addFragment(PaymentSignFragment.newInstance());
    }

    /**
     * The TextAction's text goes to a warning dialog, not to a plain message.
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
