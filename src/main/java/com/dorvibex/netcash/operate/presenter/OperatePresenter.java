/*
 * Drives the payment-mode screen. Each open method resets the shared SessionHolder for one
 * TransferType, then either starts the payment activity for a free-form entry or pushes
 * TemplateFragment for a template. prepareBinding hands the TransferTypeTask to the base
 * presenter, and refreshScreen dispatches it again, filtered by the session's loan status. An
 * AccountSelectionAction event dispatches its command and then updates the view's title and
 * payment modes.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.AccountSelectionAction;
import com.dorvibex.netcash.payment.resume.TransferTypeTask;
import com.dorvibex.netcash.domain.entities.payment.TemplateType;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionView;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment;

import javax.inject.Inject;

import app.actions.ActionHandler;

public class OperatePresenter extends BasePresenter<PaymentModeSelectionView>
        implements OperateMenuView {

    private final ActivityNavigator activityNavigator;

    private final FragmentFlowContract fragmentNavigator;

    private final TransferTypeTask templateRepository;

    /**
     * Session state shared with the payment flow: the operation type, the current and snapshot
     * data, and the loaded flag, all reset by startOperation.
     */
    private final SessionHolder transferSession;

    private final ActionHandler tracker;

    @Inject
    public OperatePresenter(PresenterHost presenterHost,
                            FragmentFlowContract fragmentFlowContract,
                            ActivityNavigator activityNavigator,
                            ActionHandler tracker, TransferTypeTask templateRepository,
                            SessionHolder transferSession) {
        super(presenterHost);
        this.activityNavigator = activityNavigator;
        fragmentNavigator = fragmentFlowContract;
        this.transferSession = transferSession;
        this.tracker = tracker;
        this.templateRepository = templateRepository;
    }

    /**
     * Sets the operation first, then clears the current and snapshot data so values from an
     * earlier operation do not carry into the new one; the loaded flag then records which entry
     * path was taken.
     */
    private void startOperation(TransferType transferType, TemplateType payment) {
        transferSession.setOperation(transferType);
        transferSession.getCurrent().clear();
        transferSession.getSnapshot().clear();
        // Only FREE_FORM starts the activity with the loaded flag false; TEMPLATE, or any other
        // value, is marked loaded and goes to the fragment.
        if (payment == TemplateType.FREE_FORM) {
            transferSession.setLoaded(false);
            // 342 is the request code of the payment screen
            activityNavigator.startActivityForResult(PaymentActivity.class, 342);
        } else {
            transferSession.setLoaded(true);
            fragmentNavigator.addFragment(TemplateFragment.newInstance());
        }
    }

    @Override
    public void openTransferTransfer() {
        startOperation(TransferType.TRANSFER_TRANSFER, TemplateType.FREE_FORM);
    }

    @Override
    public void openTransferManyToOne() {
        startOperation(TransferType.TRANSFER_MANY_TO_ONE, TemplateType.FREE_FORM);
    }

    @Override
    public void openLoanPayment() {
        startOperation(TransferType.LOAN_PAYMENT, TemplateType.FREE_FORM);
    }

    @Override
    public void openSmbPayroll() {
        startOperation(TransferType.SMB_EMPLOYEE_PAYROLL, TemplateType.FREE_FORM);
    }

    @Override
    public void openWireTemplate() {
        // A wire template always opens as DOMESTIC_WIRE.
        startOperation(TransferType.DOMESTIC_WIRE, TemplateType.TEMPLATE);
    }

    /**
     * Same transfer type as openTransferTransfer; only the mode differs, so the session is marked
     * loaded and TemplateFragment is pushed instead of starting the activity.
     */
    @Override
    public void openTransferTemplate() {
        startOperation(TransferType.TRANSFER_TRANSFER, TemplateType.TEMPLATE);
    }

    @Override
    public void prepareBinding() {
        // Registers the task with the base presenter before any refresh dispatches it.
        setItems(templateRepository);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Runs after the base refresh and before the filtered items are dispatched.
        tracker.onPause();
        // On every refresh the progress starts and the items are dispatched again, filtered by the
        // session's loan status.
        dispatchItem(templateRepository.withTransferType(transferSession.getLoanStatus()));
    }

    /**
     * Nothing in this code calls it directly.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(AccountSelectionAction event) {
        // The command is dispatched before the progress ends and the view shows the title and the
        // payment modes.
        dispatchCommand(event);
        tracker.onDestroy();
        // The event's account id becomes the title, and its amount is passed on to
        // showPaymentModes.
        view.setTitle2(event.getAccountId());
        view.showPaymentModes(event.getAmount());
    }

    @Override
    public void openSmbReimburse() {
        startOperation(TransferType.SMB_EMPLOYEE_REIMBURSE, TemplateType.FREE_FORM);
    }

    @Override
    public void openLoanDraw() {
        startOperation(TransferType.LOAN_DRAW, TemplateType.FREE_FORM);
    }

    @Override
    public void openAchTemplate() {
        // ACH templates always start as ACH_ACH.
        startOperation(TransferType.ACH_ACH, TemplateType.TEMPLATE);
    }

    @Override
    public void openLoanDrawTemplate() {
        // Same type as openLoanDraw, but opened in template mode.
        startOperation(TransferType.LOAN_DRAW, TemplateType.TEMPLATE);
    }

    @Override
    public void openOneToMany() {
        startOperation(TransferType.TRANSFER_ONE_TO_MANY, TemplateType.FREE_FORM);
    }

}
