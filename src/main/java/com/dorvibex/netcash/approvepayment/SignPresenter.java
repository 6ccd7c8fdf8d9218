/*
 * Presenter for a signing screen, built on MfaSignPresenter, that drives a StopCheckRequest. On
 * bind it registers the request, and after a successful OTP check it dispatches that request
 * marked for resubmission. A PaymentResumeListAction then either stores the response in the shared
 * PaymentState and routes to the payment summary, or shows an error, while a ResumeMessageAction
 * reports a failure. PaymentState is both passed to the base class and kept here, so both see the
 * same flags.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.n.c.o.checks.PaymentResumeListAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeMessageAction;
import com.dorvibex.netcash.n.c.o.checks.StopCheckRequest;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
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
 * Has the same handler shape as DocumentPresenter, but it drives StopCheckRequest and routes to
 * the payment summary instead of the approve-resume screen.
 */
public class SignPresenter extends MfaSignPresenter {

    /**
     * One request object reused for every OTP success. Each success reconfigures and dispatches it
     * again.
     */
    private final StopCheckRequest stopCheckRequest;
    private final PaymentState paymentState;
    /**
     * Not passed to super(). Close and success navigation go only through this router.
     */
    private final OperateRouter operateRouter;

    @Inject
    public SignPresenter(PresenterHost presenterHost, ActivityNavigator navigator, SessionHolder sessionHolder,
                            SessionState sessionState, SessionStore sessionStore, TransactionTypeLabelMapper transactionTypeLabelMapper,
                            MetadataTask metadataTask, OtpRequestTask otpRequestTask, OtpValidationTask otpValidationTask, PaymentResumeView paymentResumeView, ActionHandler actionHandler,
                            PasswordValidator passwordValidator, ResourceProvider resourceProvider, FragmentFlowContract fragmentFlowContract,
                            OperationTypeLabelMapper operationTypeLabelMapper, TokenSource tokenSource,
                            PaymentState paymentState, OperateRouter operateRouter, StopCheckRequest stopCheckRequest) {

        // stopCheckRequest and operateRouter stay out of the base constructor, so the base class
        // never sees them.
        super(presenterHost, navigator, sessionHolder, sessionState, sessionStore, transactionTypeLabelMapper, metadataTask,
                otpRequestTask, otpValidationTask,
                paymentResumeView, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, paymentState);

        this.paymentState = paymentState;
        this.stopCheckRequest = stopCheckRequest;
        this.operateRouter = operateRouter;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();

        // Registered after the base binding has run.
        setItems(stopCheckRequest);
    }

    @Override
    public void onClose() {
        // Overrides the base close and only navigates back.
        operateRouter.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent otpSuccessEvent) {
        dispatchCommand(otpSuccessEvent);

        // Unlike DocumentPresenter, it sets no payments here: only setResubmit(true) is applied
        // before dispatch.
        dispatchItem(stopCheckRequest.setResubmit(true));
    }

    public void onEventMainThread(PaymentResumeListAction event) {
        dispatchCommand(event);

        // Runs in both the success and error handlers, so either event closes the progress
        // controller.
        getProgressController().onDestroy();

        // Example: enabled=false sets processing to false, stores the response and shows the
        // payment summary. enabled=true leaves processing true and shows the error without
        // navigating.
        paymentState.setProcessing(event.getEnabled());

        if (!event.getEnabled()) {
            paymentState.setResumeResponse(event.getResponse());

            operateRouter.showPaymentSummary();

        } else if (event.getEnabled()) {
            this.view.showError("is necessary sign!");
        }
    }

    public void onEventMainThread(ResumeMessageAction event) {
        dispatchCommand(event);

        getProgressController().onDestroy();

        // Shows the event's message as given, with no mapping through ResourceProvider.
        this.view.showError(event.getMessage());
    }
}
