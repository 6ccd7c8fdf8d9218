/*
 * Extends the signing screen with one extra request, a SelectableCommand, and the handlers for its
 * outcomes. prepareBinding adds that command to the base items. The OtpValidatedEvent override
 * dispatches it without calling onDestroy, so the progress started by showMessage stays on. It
 * ends when RefreshWithFlagCommand, CancelCommand, TextAction or NamedCommand arrives, and each of
 * those handlers calls onDestroy. Collaborators that the base keeps private are reached through
 * its getters.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.CancelCommand;
import com.dorvibex.netcash.payment.resume.NamedCommand;
import com.dorvibex.netcash.payment.resume.RefreshWithFlagCommand;
import com.dorvibex.netcash.payment.resume.SelectableCommand;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

/**
 * Variant that signs after the token is validated. OtpValidatedEvent no longer opens the summary.
 * It sends the signature, and the summary opens only on RefreshWithFlagCommand.
 */
public class MfaSignSignaturePresenter extends MfaSignPresenter {

    /**
     * Dispatched with setSelected(true) once the code is validated; it is the only collaborator
     * not shared with the base.
     */
    private final SelectableCommand signatureFactory;

    @Inject
    public MfaSignSignaturePresenter(PresenterHost baseContext,
                                     ActivityNavigator sessionManager, SessionHolder operationRepository,
                                     SessionState mfaRepository,
                                     SessionStore chargeSettings,
                                     TransactionTypeLabelMapper summaryMapper,
                                     MetadataTask signatureRequester,
                                     OtpRequestTask commandFactory,
                                     OtpValidationTask mfaRequestFactory,
                                     PaymentResumeView emptyView,
                                     ActionHandler progressController,
                                     PasswordValidator tokenValidator,
                                     ResourceProvider stringProvider,
                                     FragmentFlowContract navigator,
                                     OperationTypeLabelMapper operationLabelMapper,
                                     TokenSource otpListMapper,
                                     SelectableCommand signatureFactory,
                                     PaymentState operationStore)
    {
        // Forwards every collaborator except signatureFactory, in the base's own parameter order
        // where operationStore comes last.
        super(baseContext, sessionManager, operationRepository,
                mfaRepository, chargeSettings, summaryMapper,
                signatureRequester, commandFactory,
                mfaRequestFactory, emptyView, progressController,
                tokenValidator, stringProvider, navigator,
                operationLabelMapper, otpListMapper, operationStore);
        this.signatureFactory = signatureFactory;
    }

    @Override
    public void prepareBinding() {
        // The base items go to setItems first, then signatureFactory, which the base does not
        // include.
        super.prepareBinding();
        setItems(signatureFactory);
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        dispatchCommand(event);
        dispatchItem(signatureFactory.setSelected(true));
    }

    public void onEventMainThread(RefreshWithFlagCommand command) {
        dispatchCommand(command);
        // Ends the progress that has stayed on since code validation, then adds the summary
        // fragment.
        getProgressController().onDestroy();
        getNavigator().addFragment(PaymentSummaryFragment.newInstance());
    }

    public void onEventMainThread(CancelCommand command) {
        dispatchCommand(command);
        // CancelCommand and NamedCommand get the same treatment: end the progress and show
        // error_unknown.
        getProgressController().onDestroy();
        ResourceProvider stringProvider = getStringProvider();
        view.showError(stringProvider.getString(R.string.error_unknown));
    }

    public void onEventMainThread(TextAction action) {
        dispatchCommand(action);
        getProgressController().onDestroy();
        // The action's text is shown as it is, with no error_unknown fallback for empty text as
        // the base failure handlers have.
        view.showError(action.getText());
    }

    public void onEventMainThread(NamedCommand command) {
        dispatchCommand(command);
        getProgressController().onDestroy();
        ResourceProvider stringProvider = getStringProvider();
        view.showError(stringProvider.getString(R.string.error_unknown));
    }
}
