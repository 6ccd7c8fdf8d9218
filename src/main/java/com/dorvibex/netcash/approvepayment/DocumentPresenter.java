/*
 * Presenter for a payment-approval signing screen, built on MfaSignPresenter. On bind it registers
 * an approve-payments command. After a successful OTP check, it fills that command with the
 * payments held in the shared PaymentState, marks it for resubmission and dispatches it. The
 * resulting resume-list event either stores the response and routes to the approve-resume screen,
 * or shows an error. PaymentState is both passed to the base class and kept here, so both read and
 * write the same object.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.ErrorMessageEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListEvent;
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
 * Exposes three event handlers: OTP success starts submission, the resume-list event finishes it,
 * and the error-message event reports a failure.
 */
public class DocumentPresenter extends MfaSignPresenter {

    /**
     * The same instance given to super(), so flags set here are visible to the base presenter.
     */
    private final PaymentState paymentState;
    /**
     * A single command object reused for every OTP success. Each dispatch reconfigures it through
     * its setters.
     */
    private final ApprovePaymentsCommand approvePaymentsCommand;
    /**
     * Kept only here and not passed to super(). Close and success navigation go through it.
     */
    private final OperateRouter operateRouter;


    @Inject
    public DocumentPresenter(PresenterHost presenterHost, ActivityNavigator navigator,
                                SessionHolder sessionHolder, SessionState sessionState, SessionStore sessionStore,
                                TransactionTypeLabelMapper transactionTypeLabelMapper,
                                MetadataTask metadataTask, OtpRequestTask otpRequestTask, OtpValidationTask otpValidationTask, PaymentResumeView paymentResumeView, ActionHandler actionHandler,
                                PasswordValidator passwordValidator, ResourceProvider resourceProvider, FragmentFlowContract fragmentFlowContract,
                                OperationTypeLabelMapper operationTypeLabelMapper, TokenSource tokenSource, ApprovePaymentsCommand approvePaymentsCommand,
                                PaymentState paymentState, OperateRouter operateRouter) {
        // operateRouter and approvePaymentsCommand are not part of the base constructor, so the
        // base class never sees them.
        super(presenterHost, navigator, sessionHolder, sessionState, sessionStore, transactionTypeLabelMapper, metadataTask,
                otpRequestTask, otpValidationTask,
                paymentResumeView, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, paymentState);

        this.paymentState = paymentState;
        this.approvePaymentsCommand = approvePaymentsCommand;
        this.operateRouter = operateRouter;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();

        // Runs after the base binding, so the command is registered on top of whatever
        // super.prepareBinding() set up.
        setItems(approvePaymentsCommand);
    }

    @Override
    public void onClose() {
        // Replaces the base close behaviour and only navigates back through the router.
        operateRouter.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent otpSuccessEvent) {
        dispatchCommand(otpSuccessEvent);

        // Reads the payments from PaymentState at the moment of OTP success, then chains
        // setResubmit(true) onto the result of setPayments and dispatches that result.
        dispatchItem(approvePaymentsCommand
                                .setPayments(paymentState.getPayments())
                                .setResubmit(true));
    }

    public void onEventMainThread(PaymentResumeListEvent event) {
        dispatchCommand(event);

        // Runs in both the success and error handlers, so whichever event arrives closes the
        // progress controller.
        getProgressController().onDestroy();

        // Example: resubmit=false sets processing to false, stores the response and opens the
        // approve-resume screen. resubmit=true keeps processing true and shows the error without
        // navigating.
        paymentState.setProcessing(event.getResubmit());

        if (!event.getResubmit()) {
            paymentState.setResumeResponse(event.getResponse());

            operateRouter.showApproveResume();

        } else if (event.getResubmit()) {
            this.view.showError("is necessary sign!");
        }
    }

    public void onEventMainThread(ErrorMessageEvent event) {
        dispatchCommand(event);

        // The message comes straight from the event and is not mapped through ResourceProvider.
        getProgressController().onDestroy();

        this.view.showError(event.getMessage());
    }
}
