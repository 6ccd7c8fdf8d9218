/*
 * Runs the approval summary step of a payment signing flow on top of MfaSignPresenter. When an OTP
 * validation event arrives, it configures the ApprovalSubmitter with the payments held in
 * PaymentState and dispatches it, then reacts to either a submit result or a rejection message.
 * The same PaymentState instance is passed to the base presenter and kept here, so the payments
 * read on validation and the processing flag and resume response written on the result are shared
 * with it. prepareBinding registers the submitter with setItems before the OTP handler sends it
 * with dispatchItem. Closing clears the filtered payments held in the operative data, then
 * navigates back.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitResultEvent;
import com.dorvibex.netcash.approvereview.payments.RejectionMessageEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.mfa.sign.MfaSignPresenter;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class ApprovePaymentResumePresenter extends MfaSignPresenter {
    /**
     * Same instance the constructor also hands to the base presenter as its last argument, so
     * values set here are visible to the base class.
     */
    private final PaymentState paymentState;
    /**
     * Registered in prepareBinding and configured again through its with-calls on every OTP
     * validation before being dispatched.
     */
    private final ApprovalSubmitter approvalSubmitter;
    private final ApproveReviewOperativeData operativeData;
    private final PaymentNavigator paymentNavigator;

    @Inject
    public ApprovePaymentResumePresenter(PresenterHost interactor, ActivityNavigator notifier,
                                         SessionHolder paymentData,
                                         SessionState account, SessionStore currency,
                                         TransactionTypeLabelMapper resource,
                                         MetadataTask signature,
                                         OtpRequestTask signatureState,
                                         OtpValidationTask metadatas,
                                         PaymentResumeView navigator,
                                         ActionHandler eventBus,
                                         PasswordValidator stickyBus,
                                         ResourceProvider postBus,
                                         FragmentFlowContract operationData,
                                         OperationTypeLabelMapper operationRepository,
                                         TokenSource otpData,
                                         ApprovalSubmitter submitter,
                                         PaymentState operation,
                                         ApproveReviewOperativeData operationSession,
                                         PaymentNavigator callback) {
        // Seventeen of the twenty dependencies go to the base class; operation is both forwarded
        // and stored, while submitter, operationSession and callback stay local.
        super(interactor, notifier, paymentData, account, currency, resource, signature,
                signatureState, metadatas, navigator, eventBus, stickyBus, postBus, operationData,
                operationRepository, otpData, operation);
        this.paymentState = operation;
        this.approvalSubmitter = submitter;
        this.operativeData = operationSession;
        this.paymentNavigator = callback;
    }

    @Override
    public void prepareBinding() {
        // Base preparation runs first, then the approval submitter is registered through setItems
        // so that a later dispatchItem can send it.
        super.prepareBinding();
        setItems(approvalSubmitter);
    }

    @Override
    public void onClose() {
        // Shared filtered payments are invalidated before the navigator goes back, so clearing
        // happens before the screen is left.
        operativeData.invalidateFilteredPayments();
        this.paymentNavigator.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        // The event goes to the base handling first; only then is the resubmission built and
        // dispatched.
        dispatchCommand(event);
        String rejectionReason = getStringProvider().getString(R.string.reject_reason);
        // Payments are read from the shared PaymentState at the moment of validation, the reason
        // text comes from a string resource, and the resubmit flag is true on every call from this
        // handler.
        dispatchItem(approvalSubmitter
                .withPayments(paymentState.getPayments())
                .withRejectionReason(rejectionReason)
                .withResubmit(true));
    }

    /**
     * Handles the submit outcome. The progress controller is torn down in both branches, and the
     * processing flag is set to the event's resubmitted value before branching on it.
     */
    public void onEventMainThread(ApprovalSubmitResultEvent event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        paymentState.setProcessing(event.getResubmitted());
        // Not resubmitted: the resume list from the event is stored in PaymentState and then the
        // resume fragment is added, so the fragment can read it. Resubmitted: only an error is
        // shown and no navigation happens.
        if (!event.getResubmitted()) {
            paymentState.setResumeResponse(event.getPaymentResumeList());
            getNavigator().addFragment(ApprovePaymentOperationResumeFragment.newInstance());
        } else if (event.getResubmitted()) {
            view.showError("is necessary sign!");
        }
    }

    /**
     * Rejection also ends the progress controller and shows the message carried by the event;
     * PaymentState is not touched on this path.
     */
    public void onEventMainThread(RejectionMessageEvent event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        view.showError(event.getRejectionMessage());
    }

}
