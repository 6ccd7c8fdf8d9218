/*
 * Drives the payment approval step that follows MFA signing. The approve view is bound as this
 * presenter's item. Once an OTP is validated, that item is dispatched again with the current
 * payments and with resubmit and confirmed set. Result events arrive on the main thread, and each
 * handler first forwards the event to dispatchCommand. Result handlers then end the progress
 * controller and either store the response and open the resume fragment, or show an error. The
 * PaymentState instance is shared with MfaSignPresenter, so flags written here live in state the
 * base class also holds.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.approvereview.payments.MapResult;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.StringResult;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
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
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

import javax.inject.Inject;

public class ApproveReviewOperationPresenter extends MfaSignPresenter {

    /**
     * The same object is registered in prepareBinding and reconfigured in the OTP handler, so both
     * dispatches act on this one instance.
     */
    private final PaymentApproveView interactor;
    /**
     * This is the PaymentState passed to the superclass constructor, so the processing flag and
     * resume response written here are seen by the base class too.
     */
    private final PaymentState operationData;
    /**
     * Review data whose filtered payment list is cleared when the screen closes.
     */
    private final ApproveReviewOperativeData reviewData;
    private final PaymentNavigator paymentNavigator;

    @Inject
    public ApproveReviewOperationPresenter(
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
            TokenSource tokenSource,
            PaymentApproveView approveView,
            PaymentState paymentState,
            ApproveReviewOperativeData paymentResumeViewModel,
            PaymentNavigator paymentNavigator
    ) {
        super(host, navigator, sessionHolder, sessionState, sessionStore, mapper, metadataTask, otpRequestTask,
                otpValidationTask, resumeView, eventBus, passwordValidator, resources, flowContract,
                operationLabelMapper, tokenSource, paymentState
        );
        operationData = paymentState;
        interactor = approveView;
        reviewData = paymentResumeViewModel;
        this.paymentNavigator = paymentNavigator;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();
        setItems(interactor);
    }

    @Override
    public void onClose() {
        // The filtered payment list in the review data is cleared before navigating back, so it
        // does not outlive this screen.
        reviewData.invalidateFilteredPayments();
        paymentNavigator.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        dispatchCommand(event);
        // The setters chain on the approve view, so the dispatched item is the object bound in
        // prepareBinding, now holding the latest payments from PaymentState.
        dispatchItem(
                interactor.setPayments(operationData.getPayments())
                        .setResubmit(true)
                        .setConfirmed(true)
        );
    }

    public void onEventMainThread(PaymentResumeListResult result) {
        dispatchCommand(result);
        getProgressController().onDestroy();
        // Processing mirrors the resumable flag. With resumable false, processing becomes false,
        // the response is stored and the resume fragment is added. With resumable true, processing
        // becomes true and only the error is shown, with no navigation.
        operationData.setProcessing(result.getResumable());
        if (!result.getResumable()) {
            // The response is stored before the fragment is added, since newInstance passes the
            // fragment no data.
            operationData.setResumeResponse(result.getResponse());
            getNavigator().addFragment(ApprovePaymentOperationResumeFragment.newInstance());
        } else if (result.getResumable()) {
            view.showError("is necessary sign!");
        }
    }

    public void onEventMainThread(MapResult mapResult) {
        // This handler only ends progress; the content of the map result is not read here.
        dispatchCommand(mapResult);
        getProgressController().onDestroy();
    }

    public void onEventMainThread(StringResult stringResult) {
        dispatchCommand(stringResult);
        getProgressController().onDestroy();
        // The result's string value is shown as the error text once progress has ended.
        view.showError(stringResult.getValue());
    }

}
