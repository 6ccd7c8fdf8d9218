/*
 * Drives the confirmation screen for multiple transfers, whose direction comes from the operation
 * in the shared SessionHolder. One-to-many shows the counterparty as origin with the one-to-many
 * title; any other operation shows it as destination with the many-to-one title. onContinue
 * dispatches the refreshed action, and onConfirm sets the VALIDATE filter before dispatching the
 * action itself, both after analytics.onPause. Each onEventMainThread handler calls
 * dispatchCommand and analytics.onDestroy, then adds a fragment or shows a message.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.MultiTransferValidationEvent;
import com.dorvibex.netcash.payment.resume.RefreshEvent;
import com.dorvibex.netcash.payment.resume.RefreshableQuery;
import com.dorvibex.netcash.payment.resume.ResumeListEvent;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.List;

import javax.inject.Inject;

public class MultipleTransfersConfirmationPresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
    private final SessionHolder transferModel;
    private final PaymentState multipleTransfersModel;
    private final ResourceProvider resources;
    private final PaymentConfirmationHeaderMapper summaryMapper;
    private final TransferDetailsMapper listMapper;
    private final FragmentFlowContract flowContract;
    private final ActivityNavigator eventBus;
    private final RefreshableQuery multipleTransfersAction;
    private final ActionHandler analytics;
    @Inject
    public MultipleTransfersConfirmationPresenter(PresenterHost context, SessionHolder transferModel, PaymentState multipleTransfersModel, ResourceProvider resources, PaymentConfirmationHeaderMapper summaryMapper, TransferDetailsMapper listMapper, FragmentFlowContract flowContract, ActivityNavigator eventBus, RefreshableQuery multipleTransfersAction, ActionHandler analytics) {
        super(context);
        this.transferModel = transferModel;
        this.multipleTransfersModel = multipleTransfersModel;
        this.resources = resources;
        this.summaryMapper = summaryMapper;
        this.listMapper = listMapper;
        this.flowContract = flowContract;
        this.eventBus = eventBus;
        this.multipleTransfersAction = multipleTransfersAction;
        this.analytics = analytics;
    }

    private boolean isOneToMany() {
        // Compares by identity with ==; any operation other than TRANSFER_ONE_TO_MANY, including
        // null, counts as many-to-one.
        return transferModel.getOperation() == TransferType.TRANSFER_ONE_TO_MANY;
    }

    private void showAccountTitle() {
        // The product must be a TransactionRequest or the cast throws, and the party's account
        // number must have at least four characters or substring throws.
        TransactionRequest transactionRequest = (TransactionRequest) transferModel.getProduct();
        String accountNumber = transactionRequest.getParty().getAccountNumber();
        String name = transactionRequest.getParty().getName();
        // For example, party name "Payroll" and account "0012345678" give "Payroll - *5678".
        String fourDigitsAccount  = "*" + accountNumber.substring(accountNumber.length() - 4);
        if (isOneToMany()) {
            view.showOriginAccount(name + " - " + fourDigitsAccount);
        } else {
            view.showDestinationAccount(name + " - " + fourDigitsAccount);
        }
    }

    private void showSummary() {
        TransactionBase product = transferModel.getProduct();
        RichDetailItem richDetailItem = summaryMapper.map(product);
        view.showHeader(richDetailItem);
    }

    private void showSummaryTitle() {
        // The title follows isOneToMany, so it always matches the side chosen in showAccountTitle.
        final String title = isOneToMany() ? resources.getString(R.string.multiple_transfers_one_to_many_summary) : resources.getString(R.string.multiple_transfers_many_to_one_summary);
        view.showTitle(title);
    }

    private void showItems() {
        TransactionBase product = transferModel.getProduct();
        List<AccountDetailRow> detailInfo = listMapper.map(product);
        ((PaymentConfirmationView) view).showDetailInfo(detailInfo);
    }

    @Override
    public void onContinue() {
        analytics.onPause();
        // Unlike onConfirm, this sets no filter and dispatches the result of refresh() rather than
        // the action itself.
        dispatchItem(multipleTransfersAction.refresh());
    }

    @Override
    public void refreshScreen() {
        // Base refresh first, then title, header, counterparty line and detail rows, each
        // rereading the product from transferModel.
        super.refreshScreen();
        showSummaryTitle();
        showSummary();
        showAccountTitle();
        showItems();
    }

    @Override
    public void prepareBinding() {
        // Only one action is bound, since onContinue and onConfirm both dispatch
        // multipleTransfersAction or its refresh().
        setItems(multipleTransfersAction);
    }

    @Override
    public void onClose() {
        // Clears the shared holder before calling confirm, so anything confirm runs sees it
        // already cleared.
        transferModel.clear();
        eventBus.confirm();
    }

    public void onEventMainThread(final ResumeListEvent resumeListCommand) {
        dispatchCommand(resumeListCommand);
        analytics.onDestroy();
        // The resume list is stored in the shared PaymentState before the summary fragment is
        // added, so it is already in place when that navigation happens.
        multipleTransfersModel.setResumeResponse(resumeListCommand.getResumeList());
        flowContract.addFragment(PaymentSummaryFragment.newInstance());
    }

    @Override
    public void onConfirm() {
        // VALIDATE is set before the dispatch, so it is in place when the action runs.
        transferModel.setFilter(ValidationAction.VALIDATE);
        analytics.onPause();
        dispatchItem(multipleTransfersAction);
    }

    public void onEventMainThread(final RefreshEvent refreshCommand) {
        dispatchCommand(refreshCommand);
        analytics.onDestroy();
        // A refresh outcome leads to signing, while a resume list leads to the summary.
        flowContract.addFragment(PaymentSignFragment.newInstance());
    }

    /**
     * MultiTransferValidationEvent and BaseAction end as plain messages, the latter with the
     * generic error_unknown text, while TextAction opens a warning dialog.
     */
    public void onEventMainThread(final MultiTransferValidationEvent messageCommand) {
        dispatchCommand(messageCommand);
        analytics.onDestroy();
        view.showMessage(messageCommand.getMessage());
    }

    public void onEventMainThread(final TextAction message) {
        dispatchCommand(message);
        analytics.onDestroy();
        view.showWarningDialog(message.getText());
    }

    public void onEventMainThread(final BaseAction clearCommand) {
        dispatchCommand(clearCommand);
        analytics.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }
}
