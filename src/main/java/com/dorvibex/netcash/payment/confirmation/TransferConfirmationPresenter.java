/*
 * Fills a transfer confirmation screen from the transaction held in the session holder, and reacts
 * to the user's continue, confirm and close actions. refreshScreen reads the current product,
 * passes it through the two mappers to get the header and the detail rows, and builds the masked
 * account labels itself. Continue and confirm pause the action handler and then dispatch the
 * selectable command. Results come back through the onEventMainThread overloads, chosen by
 * argument type; each one dispatches the command, calls onDestroy on the handler, and then
 * navigates or shows a message.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.CancelCommand;
import com.dorvibex.netcash.payment.resume.NamedCommand;
import com.dorvibex.netcash.payment.resume.RefreshWithFlagCommand;
import com.dorvibex.netcash.payment.resume.SelectableCommand;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class TransferConfirmationPresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {

    private final SessionHolder controller;
    private final ResourceProvider resources;
    private final PaymentConfirmationHeaderMapper mapper;
    private final TransferDetailsMapper itemMapper;
    private final FragmentFlowContract flowNavigator;
    private final ActivityNavigator disposable;
    private final SelectableCommand confirmationData;
    private final ActionHandler progressIndicator;

    @Inject
    public TransferConfirmationPresenter(PresenterHost host, SessionHolder controller, ResourceProvider resources,
                                 PaymentConfirmationHeaderMapper mapper, TransferDetailsMapper itemMapper, FragmentFlowContract flowNavigator, ActivityNavigator disposable,
                                  SelectableCommand confirmationData, ActionHandler progressIndicator) {
        super(host);
        this.controller = controller;
        this.resources = resources;
        this.mapper = mapper;
        this.itemMapper = itemMapper;
        this.flowNavigator = flowNavigator;
        this.disposable = disposable;
        this.confirmationData = confirmationData;
        this.progressIndicator = progressIndicator;
    }

    private void showSourceAccount(){
        // The cast throws ClassCastException when the session product is not a
        // TransferTransaction; the values are passed to view.showDestinationAccount.
        String beneficiaryAccount = ((TransferTransaction) controller.getProduct()).getBeneficiaryAccount();
        String beneficiaryName = ((TransferTransaction) controller.getProduct()).getBeneficiaryName();
        // Keeps an asterisk plus the last four characters, so "0123456789" becomes "*6789"; a
        // shorter string makes substring throw, and a null one throws NullPointerException.
        String maskedAccount = "*" + beneficiaryAccount.substring(beneficiaryAccount.length() - 4);
        view.showDestinationAccount(beneficiaryName + " - " + maskedAccount);
    }

    private void showAmounts(){
        TransactionBase transaction = controller.getProduct();
        RichDetailItem header = mapper.map(transaction);
        view.showHeader(header);
    }

    /**
     * Builds the label for view.showOriginAccount from the debit account title and the product's
     * description.
     */
    private void showDestinationAccount() {
        String description = controller.getProduct().getDescription();
        String debitAccountTitle = ((TransferTransaction) controller.getProduct()).getDebitAccountTitle();
        // Masks the same way as the beneficiary account, so a description "Checking 4321" yields
        // "*4321"; fewer than four characters makes substring throw.
        String maskedAccount = "*" + description.substring(description.length() - 4);
        view.showOriginAccount(debitAccountTitle + " - " + maskedAccount);
    }

    private void showTitle() {
        view.showTitle(resources.getString(R.string.transfer_information));
    }

    private void showItems(){
        TransactionBase transaction = controller.getProduct();
        List<AccountDetailRow> itemList = itemMapper.map(transaction);
        view.showDetailInfo(itemList);
    }

    @Override
    public void onContinue() {
        // Pauses the handler before dispatching; the command sent is whatever reset() returns, not
        // the field itself.
        progressIndicator.onPause();
        dispatchItem(confirmationData.reset());
    }

    @Override
    public void refreshScreen() {
        // Runs the base refresh first, then each section in a fixed order; an exception from a
        // cast or a mask stops every section after it.
        super.refreshScreen();
        showTitle();
        showAmounts();
        showDestinationAccount();
        showSourceAccount();
        showItems();
    }

    @Override
    public void prepareBinding() {
        // Binds the same selectable command that onConfirm later dispatches without reset.
        setItems(confirmationData);
    }

    @Override
    public void onClose() {
        // Clears the session holder before confirming through the navigator held in the field
        // named disposable.
        controller.clear();
        disposable.confirm();
    }

    /**
     * After dispatching and stopping the handler, a RefreshWithFlagCommand adds the summary
     * fragment.
     */
    public void onEventMainThread(RefreshWithFlagCommand command) {
        dispatchCommand(command);
        progressIndicator.onDestroy();
        flowNavigator.addFragment(PaymentSummaryFragment.newInstance());
    }

    @Override
    public void onConfirm() {
        // Setting the VALIDATE filter before dispatching is one difference from onContinue; the
        // other is that the command is sent without reset.
        controller.setFilter(ValidationAction.VALIDATE);
        progressIndicator.onPause();
        dispatchItem(confirmationData);
    }

    /**
     * A CancelCommand leads to the sign fragment instead of the summary.
     */
    public void onEventMainThread(CancelCommand command) {
        dispatchCommand(command);
        progressIndicator
                .onDestroy();
        flowNavigator.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(NamedCommand command) {
        dispatchCommand(command);
        progressIndicator.onDestroy();
        // Shows the command's own name as the message text.
        view.showMessage(command.getName());
    }

    public void onEventMainThread(TextAction action) {
        dispatchCommand(action);
        progressIndicator.onDestroy();
        // Shows the action's text in a warning dialog, not as a plain message.
        view.showWarningDialog(action.getText());
    }

    public void onEventMainThread(BaseAction action) {
        dispatchCommand(action);
        progressIndicator.onDestroy();
        // Shows only the generic unknown-error string and ignores any detail the action carries.
        view.showMessage(resources.getString(R.string.error_unknown));
    }
}
