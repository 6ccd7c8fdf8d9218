package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.approvereview.payments.MessageResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.mfa.sign.MfaSignPresenter;

import javax.inject.Inject;

/**
 * Sign step of the unapprove action (PaymentState.Action.UNAPPROVE): after the second factor the
 * payments held in PaymentState are sent again through the unapprove task with the resubmit flag,
 * the same way DocumentPresenter signs a delete.
 */
public class UnapprovePaymentPresenter extends MfaSignPresenter {

    private final PaymentState paymentState;
    private final UnapprovePaymentsCommand unapproveTask;
    private final OperateRouter operateRouter;

    @Inject
    public UnapprovePaymentPresenter(PresenterHost presenterHost, ActivityNavigator navigator,
                                     SessionHolder sessionHolder, SessionState sessionState, SessionStore sessionStore,
                                     TransactionTypeLabelMapper transactionTypeLabelMapper,
                                     MetadataTask metadataTask, OtpRequestTask otpRequestTask, OtpValidationTask otpValidationTask, PaymentResumeView paymentResumeView, ActionHandler actionHandler,
                                     PasswordValidator passwordValidator, ResourceProvider resourceProvider, FragmentFlowContract fragmentFlowContract,
                                     OperationTypeLabelMapper operationTypeLabelMapper, TokenSource tokenSource, UnapprovePaymentsCommand unapproveTask,
                                     PaymentState paymentState, OperateRouter operateRouter) {
        super(presenterHost, navigator, sessionHolder, sessionState, sessionStore, transactionTypeLabelMapper, metadataTask,
                otpRequestTask, otpValidationTask,
                paymentResumeView, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, paymentState);
        this.paymentState = paymentState;
        this.unapproveTask = unapproveTask;
        this.operateRouter = operateRouter;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();
        setItems(unapproveTask);
    }

    @Override
    public void onClose() {
        operateRouter.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent otpSuccessEvent) {
        dispatchCommand(otpSuccessEvent);
        dispatchItem(unapproveTask.withPayments(paymentState.getPayments()).setResubmit(true));
    }

    /**
     * A null resume with the flag set means the session expired; otherwise the response is kept
     * and the resume screen opens.
     */
    public void onEventMainThread(PaymentResumeResponse event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        if (event.getResume() != null) {
            paymentState.setProcessing(false);
            paymentState.setResumeResponse(event.getResume());
            operateRouter.showApproveResume();
        }
    }

    public void onEventMainThread(MessageResponse event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        this.view.showError(event.getMessage());
    }
}
