/*
 * Drives the loan payment confirmation screen. refreshScreen fills the view from the product held
 * in the shared SessionHolder. onContinue and onConfirm dispatch one of two actions, chosen by
 * whether that holder reports isLoaded. The onEventMainThread handlers react to each outcome by
 * adding the signing or summary fragment or by showing a message. Every dispatch is preceded by
 * analytics.onPause, and every handled outcome calls dispatchCommand and then analytics.onDestroy.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.AccountRequest;
import com.dorvibex.netcash.payment.resume.ChainableCommand;
import com.dorvibex.netcash.payment.resume.ChainableTask;
import com.dorvibex.netcash.payment.resume.RefreshCommand;
import com.dorvibex.netcash.payment.resume.ReversalEmpty;
import com.dorvibex.netcash.payment.resume.ReversalFailure;
import com.dorvibex.netcash.payment.resume.ReversalRetryRequired;
import com.dorvibex.netcash.payment.resume.ResumeSuccessEvent;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.List;

import javax.inject.Inject;

public class LoanPaymentConfirmationPresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
    private final SessionHolder transferModel;
    private final ResourceProvider resources;
    private final PaymentConfirmationHeaderMapper summaryMapper;
    private final TransferDetailsMapper listMapper;
    private final FragmentFlowContract flowContract;
    private final ActivityNavigator eventBus;
    private final ChainableTask standardAction;
    private final ChainableCommand loanAction;
    private final ActionHandler analytics;

    @Inject
    public LoanPaymentConfirmationPresenter(PresenterHost context, SessionHolder transferModel, ResourceProvider resources, PaymentConfirmationHeaderMapper summaryMapper, TransferDetailsMapper listMapper, FragmentFlowContract flowContract, ActivityNavigator eventBus, ChainableCommand loanAction, ChainableTask standardAction, ActionHandler analytics) {
        super(context);
        this.transferModel = transferModel;
        this.resources = resources;
        this.summaryMapper = summaryMapper;
        this.listMapper = listMapper;
        this.flowContract = flowContract;
        this.eventBus = eventBus;
        this.loanAction = loanAction;
        this.standardAction = standardAction;
        this.analytics = analytics;
    }

    private void showMaskedAccount() {
        // The cast requires the held product to be a PendingTransaction; any other TransactionBase
        // throws ClassCastException. A memo shorter than four characters makes substring throw,
        // and a null memo throws NullPointerException.
        PendingTransaction accountTransactionProduct = (PendingTransaction)transferModel.getProduct();
        String name = accountTransactionProduct.getMemo();
        // Keeps only the last four characters behind an asterisk; for example, memo
        // "ACC0099887766" gives "*7766".
        final String fourDigitsAccount = "*" + name.substring(name.length() - 4);
        view.showDestinationAccount(fourDigitsAccount);
    }

    private void showSummary() {
        TransactionBase product = transferModel.getProduct();
        RichDetailItem richDetailItem = this.summaryMapper.map(product);
        view.showHeader(richDetailItem);
    }

    private void showMaskedIban() {
        PendingTransaction accountTransactionProduct = (PendingTransaction)transferModel.getProduct();
        // Same masking and same preconditions as showMaskedAccount, but taken from the description
        // and shown as the origin account rather than the destination.
        String name = accountTransactionProduct.getDescription();
        final String fourDigitsIban = "*" + name.substring(name.length() - 4);
        view.showOriginAccount(fourDigitsIban);
    }

    private void showTitle() {
        final String title = resources.getString(R.string.loan_payment_information);
        view.showTitle(title);
    }

    /**
     * Casts the view field to PaymentConfirmationView to show the detail rows the mapper returns.
     */
    private void showItems() {
        TransactionBase product = transferModel.getProduct();
        List<AccountDetailRow> detailInfo = listMapper.map(product);
        ((PaymentConfirmationView) view).showDetailInfo(detailInfo);
    }

    @Override
    public void onContinue() {
        analytics.onPause();
        // isLoaded picks the loan branch: loanAction.reset() is dispatched when it is true and
        // standardAction.withDefaults() otherwise; onConfirm makes the same choice but dispatches
        // the actions as they are.
        if (transferModel.isLoaded()) {
            dispatchItem(loanAction.reset());
        } else {
            dispatchItem(standardAction.withDefaults());
        }
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs first, then the view is filled in this order: title, header,
        // origin, destination, detail rows; each step rereads the product from transferModel.
        super.refreshScreen();
        showTitle();
        showSummary();
        showMaskedIban();
        showMaskedAccount();
        showItems();
    }

    @Override
    public void prepareBinding() {
        // Passes both actions, because onContinue and onConfirm may dispatch either one depending
        // on isLoaded.
        setItems(standardAction, loanAction);
    }

    @Override
    public void onClose() {
        // The reset happens before confirm, so anything confirm runs sees the holder already
        // reset.
        transferModel.reset();
        eventBus.confirm();
    }

    public void onEventMainThread(final ResumeSuccessEvent syncCommand) {
        dispatchCommand(syncCommand);
        analytics.onDestroy();
        // ResumeSuccessEvent and ReversalRetryRequired lead to the summary; RefreshCommand and
        // ReversalEmpty lead to signing.
        flowContract.addFragment(PaymentSummaryFragment.newInstance());
    }

    @Override
    public void onConfirm() {
        // The VALIDATE filter is set on the shared holder before analytics.onPause and the
        // dispatch, so it is in place when the action is dispatched; onContinue sets no filter.
        transferModel.setFilter(ValidationAction.VALIDATE);
        analytics.onPause();
        if (transferModel.isLoaded()) {
            dispatchItem(loanAction);
        } else {
            dispatchItem(standardAction);
        }
    }

    public void onEventMainThread(final RefreshCommand refreshCommand) {
        // Like every result handler here, it dispatches the command first and calls
        // analytics.onDestroy, matching the onPause from onContinue or onConfirm, before moving to
        // the next screen.
        dispatchCommand(refreshCommand);
        analytics.onDestroy();
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(final AccountRequest accountCommand) {
        dispatchCommand(accountCommand);
        analytics.onDestroy();
        // AccountRequest shows its account number as a plain message and stays on this screen.
        view.showMessage(accountCommand.getAccountNumber());
    }

    public void onEventMainThread(final ReversalRetryRequired reverseCommand) {
        dispatchCommand(reverseCommand);
        analytics.onDestroy();
        flowContract.addFragment(PaymentSummaryFragment.newInstance());
    }

    public void onEventMainThread(final ReversalEmpty emptyCommand) {
        dispatchCommand(emptyCommand);
        analytics.onDestroy();
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(final ReversalFailure failureCommand) {
        dispatchCommand(failureCommand);
        analytics.onDestroy();
        // ReversalFailure carries its own message text; the BaseAction handler below falls back to
        // the error_unknown string.
        view.showMessage(failureCommand.getMessage());
    }

    public void onEventMainThread(final TextAction message) {
        dispatchCommand(message);
        analytics.onDestroy();
        // TextAction text opens a warning dialog rather than a plain message.
        view.showWarningDialog(message.getText());
    }

    public void onEventMainThread(final BaseAction clearCommand) {
        dispatchCommand(clearCommand);
        analytics.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }
}
