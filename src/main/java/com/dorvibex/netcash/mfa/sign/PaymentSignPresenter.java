/*
 * Presenter for payment signing built on MfaSignPresenter. It registers two steps, a
 * ChainableCommand and a ChainableTask, as its items when binding. After a validated OTP it
 * dispatches one of them, depending on whether the operation repository reports itself loaded. The
 * other event handlers each forward the event with dispatchCommand and call onDestroy on the
 * progress controller. They then either open PaymentSummaryFragment or show an error message.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.payment.resume.ChainableCommand;
import com.dorvibex.netcash.payment.resume.ChainableTask;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.payment.resume.AccountRequest;
import com.dorvibex.netcash.payment.resume.RefreshCommand;
import com.dorvibex.netcash.payment.resume.ResumeSuccessEvent;
import com.dorvibex.netcash.payment.resume.ReversalEmpty;
import com.dorvibex.netcash.payment.resume.ReversalRetryRequired;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;

import javax.inject.Inject;

public class PaymentSignPresenter extends MfaSignPresenter {

    /**
     * Step dispatched after OTP validation when the operation repository reports isLoaded as true.
     */
    private final ChainableCommand signStep;

    /**
     * Step dispatched after OTP validation when the operation repository reports isLoaded as
     * false.
     */
    private final ChainableTask summaryStep;

    /**
     * All parameters except signStep and summaryStep go to the superclass constructor in its
     * order. The two steps are kept here for prepareBinding and the OTP handler.
     */
    @Inject
    public PaymentSignPresenter(
            PresenterHost host,
            ActivityNavigator navigator,
            SessionHolder sessionHolder,
            SessionState sessionState,
            SessionStore sessionStore,
            TransactionTypeLabelMapper typeMapper,
            MetadataTask metadataTask,
            OtpRequestTask otpRequestTask,
            OtpValidationTask otpValidationTask,
            PaymentResumeView paymentResumeView,
            app.actions.ActionHandler actionHandler,
            app.validation.PasswordValidator passwordValidator,
            app.core.resources.ResourceProvider resourceProvider,
            FragmentFlowContract flowContract,
            OperationTypeLabelMapper operationTypeLabelMapper,
            TokenSource tokenSource,
            ChainableCommand signStep,
            ChainableTask summaryStep,
            PaymentState
                    paymentState
    ) {
        super(host, navigator, sessionHolder, sessionState, sessionStore, typeMapper,
                metadataTask, otpRequestTask, otpValidationTask, paymentResumeView, actionHandler,
                passwordValidator, resourceProvider, flowContract, operationTypeLabelMapper,
                tokenSource, paymentState);

        this.signStep = signStep;
        this.summaryStep = summaryStep;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();
        // Runs after super.prepareBinding, so whatever the superclass sets up there is already
        // done when the two steps are registered as items.
        setItems(signStep, summaryStep);
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        // The event is forwarded first, then exactly one step is dispatched, chosen by isLoaded at
        // the moment the event arrives: true picks signStep, false picks summaryStep.
        dispatchCommand(event);
        if (getOperationRepository().isLoaded()) {
            dispatchItem(signStep);
        }
        else {
            dispatchItem(summaryStep);
        }
    }

    public void onEventMainThread(ResumeSuccessEvent event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        // A successful resume stops the progress controller and pushes a fresh
        // PaymentSummaryFragment instance through the navigator.
        getNavigator().addFragment(PaymentSummaryFragment.newInstance());
    }

    public void onEventMainThread(RefreshCommand event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        // RefreshCommand, AccountRequest, ReversalEmpty and BaseAction all end by showing the same
        // generic error_unknown string.
        view.showError(getStringProvider().getString(R.string.error_unknown));
    }

    public void onEventMainThread(AccountRequest event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        view.showError(getStringProvider().getString(R.string.error_unknown));
    }

    public void onEventMainThread(ReversalRetryRequired event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        // ReversalRetryRequired takes the same path as ResumeSuccessEvent and opens the summary
        // fragment instead of showing an error.
        getNavigator().addFragment(PaymentSummaryFragment.newInstance());
    }

    public void onEventMainThread(ReversalEmpty event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        view.showError(getStringProvider().getString(R.string.error_unknown));
    }

    public void onEventMainThread(TextAction event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        // Unlike the other failure handlers, this one shows the text carried by the event rather
        // than the generic error string.
        view.showError(event.getText());
    }

    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
        view.showError(getStringProvider().getString(R.string.error_unknown));
    }

}
