/*
 * Handles the signing step of a payment review on top of MfaSignPresenter, binding a
 * ResumeSubmitTask as its item and navigating through OperateRouter. When an OTP is validated, it
 * resubmits the task and attaches the source account and reason from PaymentState only when both
 * are present. Result actions then end the progress controller and either store the response and
 * show the payment summary, or show an error message.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.n.c.o.checks.PaymentResumeListAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeMessageAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.mfa.sign.MfaSignPresenter;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;

import javax.inject.Inject;

public class ApproveReviewSignPresenter extends MfaSignPresenter {

    /**
     * Registered in prepareBinding and dispatched again after OTP validation, so both act on this
     * one task.
     */
    private final ResumeSubmitTask signInteractor;
    private final PaymentState paymentData;
    private final OperateRouter operateRouter;

    @Inject
    public ApproveReviewSignPresenter(
            PresenterHost host,
            ActivityNavigator navigator,
            SessionHolder sessionHolder,
            SessionState sessionState,
            SessionStore sessionStore,
            TransactionTypeLabelMapper mapper,
            MetadataTask metadataTask,
            OtpRequestTask otpRequestTask,
            OtpValidationTask otpValidationTask,
            PaymentResumeView resumeView,
            ActionHandler eventBus,
            PasswordValidator passwordValidator,
            ResourceProvider resources,
            FragmentFlowContract flowContract,
            OperationTypeLabelMapper operationLabelMapper,
            TokenSource resumeOperationMapper,
            ResumeSubmitTask signInteractor,
            PaymentState paymentData,
            OperateRouter operateRouter
    ) {
        super(host, navigator, sessionHolder, sessionState, sessionStore, mapper, metadataTask, otpRequestTask,
                otpValidationTask, resumeView, eventBus, passwordValidator, resources, flowContract,
                operationLabelMapper, resumeOperationMapper, paymentData
        );
        this.paymentData = paymentData;
        this.signInteractor = signInteractor;
        this.operateRouter = operateRouter;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();
        setItems(signInteractor);
    }

    @Override
    public void onClose() {
        // Closing only navigates back; unlike the approve presenter, no review data is cleared
        // here.
        operateRouter.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        dispatchCommand(event);
        AccountInfo payrollAccountFrom = paymentData.getSummary();
        String description = paymentData.getReason();

        // Both the account number and the reason must be non-empty to be sent. For example, number
        // "0012" with reason "" falls to the else branch, where only the resubmit flag is set. A
        // null summary, number or reason throws NullPointerException here.
        if (!payrollAccountFrom.getNumber().isEmpty() && !description.isEmpty()) {
            dispatchItem(signInteractor.setRequest(payrollAccountFrom, description).setResubmit(true));
        } else {
            dispatchItem(signInteractor.setResubmit(true));
        }
    }

    public void onEventMainThread(PaymentResumeListAction action) {
        dispatchCommand(action);
        getProgressController().onDestroy();
        // Processing mirrors the enabled flag. With false, the response is stored and the payment
        // summary is shown. With true, processing becomes true and an error is shown instead.
        paymentData.setProcessing(action.getEnabled());
        if (!action.getEnabled()) {
            paymentData.setResumeResponse(action.getResponse());
            operateRouter.showPaymentSummary();
        } else if (action.getEnabled()) {
            view.showError("is necessary sign!");
        }
    }

    public void onEventMainThread(ResumeMessageAction action) {
        dispatchCommand(action);
        getProgressController().onDestroy();
        // The action's message is shown as the error text, unchanged.
        view.showError(action.getMessage());
    }

}
