/*
 * Drives a screen where the user picks one authentication method from a loaded list and enters a
 * code to approve or reject the current operation. refreshScreen fills the header from
 * operationRepository and starts loading. It dispatches emptyView when no widget id is stored, or
 * signatureRequester with the stored id. A CustomContentResult supplies and saves a new id and
 * makes the same signatureRequester call. The AccountsLoadedEvent handler stores the mapped
 * methods in mfaRepository's screen state. showStep, showProgress, clearSignature, validateInput
 * and showMessage later read the selection back from that state. refreshScreen, showStep,
 * clearSignature and showMessage call progressController.onPause before dispatching. Every result
 * handler except the CustomContentResult one calls dispatchCommand and then
 * progressController.onDestroy.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.accounts.tasks.DeleteSuccessEvent;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.otp.validation.AccountsLoadedEvent;
import com.dorvibex.netcash.otp.validation.DefaultTaskEvent;
import com.dorvibex.netcash.otp.validation.MetadataErrorEvent;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpFailureEvent;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpSentEvent;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.ui.operate.model.OperationTypeDisplay;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignView;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class MfaSignPresenter extends BasePresenter<PaymentSignView> implements SignView {

    private final OperationTypeLabelMapper operationLabelMapper;
    private final FragmentFlowContract navigator;
    private final ActionHandler progressController;
    private final ResourceProvider stringProvider;
    private final SessionHolder operationRepository;
    private final ActivityNavigator sessionManager;
    private final SessionStore chargeSettings;
    private final SessionState mfaRepository;
    private final TransactionTypeLabelMapper summaryMapper;
    private final MetadataTask signatureRequester;
    /**
     * Dispatched by refreshScreen in place of signatureRequester when no widget id is stored yet.
     */
    private final PaymentResumeView emptyView;
    private final OtpRequestTask commandFactory;
    private final OtpValidationTask mfaRequestFactory;
    private final PasswordValidator tokenValidator;
    private final TokenSource otpListMapper;
    private final PaymentState operationStore;
    /**
     * Set from operationRepository.getFilter on each refreshScreen and used there to choose the
     * action message and the submit label.
     */
    private ValidationAction operationMode;
    /**
     * Widget id shared by every request. refreshScreen reads it from operationStore and the
     * CustomContentResult handler replaces it. showStep, clearSignature and showMessage pass it
     * along, and it is null until one of those two methods assigns it.
     */
    private String widgetId;

    @Inject
    public MfaSignPresenter(PresenterHost baseContext,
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
                            PaymentState operationStore)
    {
        super(baseContext);
        this.sessionManager = sessionManager;
        this.operationRepository = operationRepository;
        this.chargeSettings = chargeSettings;
        this.mfaRepository = mfaRepository;
        this.summaryMapper = summaryMapper;
        this.signatureRequester = signatureRequester;
        this.emptyView = emptyView;
        this.commandFactory = commandFactory;
        this.mfaRequestFactory = mfaRequestFactory;
        this.progressController = progressController;
        this.tokenValidator = tokenValidator;
        this.stringProvider = stringProvider;
        this.navigator = navigator;
        this.operationLabelMapper = operationLabelMapper;
        this.otpListMapper = otpListMapper;
        this.operationStore = operationStore;
    }

    /**
     * Shows exactly one error before returning false. The method check runs first, so with no
     * method selected (id -1) and an empty code only mfa_option_empty_error appears. An empty code
     * is judged by tokenValidator.isEmpty, not by String.isEmpty.
     */
    private boolean validateInput(String input) {
        if (mfaRepository.getScreen().getSelectedMethod().getId() == -1) {
            String emptyMessage = stringProvider.getString(R.string.mfa_option_empty_error);
            view.showError(emptyMessage);
            return false;
        }

        if (tokenValidator.isEmpty(input)) {
            String emptyName = stringProvider.getString(R.string.mfa_token_empty_error);
            view.showError(emptyName);
            return false;
        }

        return true;
    }

    /**
     * Clears the method selection held in mfaRepository and returns the view to its initial state:
     * no device chosen, empty description and code, and code entry disabled.
     */
    @Override
    public void hideProgress() {
        mfaRepository.getScreen().resetSelection();
        view.setDeviceDescription("");
        view.clearCode();
        view.setInsertCodeEnabled(false);
        view.clearDeviceSelection();
    }

    /**
     * With no selection (id -1) only the empty-method error is shown and toggleInsertCode is
     * skipped. SMS and voice OTP each get their own message plus the SMS controls, and any other
     * type hides those controls.
     */
    @Override
    public void showProgress() {
        AuthMethod method = mfaRepository.getScreen().getSelectedMethod();
        if (method.getId() == -1) {
            view.showEmptyMfaError();
        } else {
            if (method.getType() == AuthMethod.AuthMethodType.SMS_OTP) {
                view.showSmsOtpMessage();
                view.showSmsControls();
            } else if (method.getType() == AuthMethod.AuthMethodType.VOICE_OTP) {
                view.showVoiceOtpMessage();
                view.showSmsControls();
            } else {
                view.hideSmsControls();
            }

            view.toggleInsertCode();
        }
    }

    /**
     * position is the id (key) of a method in the list stored by the AccountsLoadedEvent handler,
     * as the device buttons carry it. The item must be an AuthMethod, or the cast throws. The
     * selection is stored before the view is updated.
     */
    @Override
    public void showStep(int position) {
        AuthMethod authMethod = (AuthMethod) mfaRepository.getScreen().getMethods().getByKey(position);
        mfaRepository.getScreen().selectMethod(authMethod);
        view.setDeviceDescription(authMethod.getName());
        view.setCodeHint(authMethod.getName());
        view.selectDevice(position);
        view.setInsertCodeEnabled(true);

        AuthMethod.AuthMethodType methodType = authMethod.getType();
        if (methodType == AuthMethod.AuthMethodType.SMS_OTP || methodType == AuthMethod.AuthMethodType.VOICE_OTP) {
            // For SMS or voice OTP, an initialized chargeSettings means only the charge warning
            // dialog is shown and no code is requested from here. Otherwise the code request is
            // dispatched at once.
            if (chargeSettings.isInitialized()) {
                String title = stringProvider.getString(R.string.attention);
                String content = stringProvider.getString(R.string.sms_charge_message);
                String left = stringProvider.getString(R.string.accept);
                String right = stringProvider.getString(R.string.cancel);
                view.showAlertDialog(title, content, left, right);
            } else {
                view.clearInsertCodeDescription();
                view.hideSmsControls();

                // The request sent from here carries an empty description, whereas clearSignature
                // sends the selected method's hint.
                String description = "";
                AuthMethod.AuthMethodType type = authMethod.getType();

                progressController.onPause();
                dispatchItem(commandFactory.configure(description, type, widgetId));
            }
        } else {
            // Other method types need no code to be sent, so only the SMS controls are hidden.
            view.clearInsertCodeDescription();
            view.hideSmsControls();
        }
    }

    /**
     * Requests a code again for the method already stored in mfaRepository, with its hint as the
     * description and the current widgetId. Nothing here checks for id -1, so a method is expected
     * to have been chosen through showStep first.
     */
    @Override
    public void clearSignature() {
        AuthMethod selectedMethod = mfaRepository.getScreen().getSelectedMethod();
        String description = selectedMethod.getHint();
        AuthMethod.AuthMethodType type = selectedMethod.getType();

        progressController.onPause();
        dispatchItem(commandFactory.configure(description, type, widgetId));
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs before any view field is set.
        super.refreshScreen();
        TransactionBase.TransactionType transactionType = operationRepository.getLoanType();
        OperationTypeDisplay scm = summaryMapper.map(transactionType);

        // A mode other than REJECT or VALIDATE shows no action message but still gets a submit
        // label from operationLabelMapper.
        operationMode = operationRepository.getFilter();
        view.setTitle(scm.getTitle());
        view.setImage(scm.getIcon());

        String label = operationLabelMapper.map(operationMode);

        if (operationMode == ValidationAction.REJECT) {
            view.showRejectMessage(scm.getActionMessage());
        } else if (operationMode == ValidationAction.VALIDATE) {
            view.showValidateMessage(scm.getActionMessage());
        }

        view.setSubmitText(label);
        // Read from operationStore on every refresh, so an id saved earlier by the
        // CustomContentResult handler is reused. It must be non-null, since isEmpty is called on
        // it.
        widgetId = operationStore.getMessage();

        progressController.onPause();

        // An empty id dispatches emptyView. A non-empty one goes straight to signatureRequester
        // with the id as path suffix, the same call the CustomContentResult handler makes once it
        // has an id.
        if (widgetId.isEmpty()) {
            dispatchItem(emptyView);
        } else {
            dispatchItem(signatureRequester.setPathSuffix(widgetId));
        }
    }

    /**
     * message is the entered code. When validation fails an error is shown, nothing is dispatched
     * and onPause is not called, so no progress is left waiting for a result.
     */
    @Override
    public void showMessage(String message) {
        boolean valid = validateInput(message);

        if (valid) {
            AuthMethod method = mfaRepository.getScreen().getSelectedMethod();
            progressController.onPause();

            switch (method.getType()) {
                case SMS_OTP:
                    break;
                case VOICE_OTP:
                    break;
                case SOFTWARE_TOKEN:
                    break;
                case HARDWARE_TOKEN:
                    break;
                default:
                    break;
            }

            dispatchItem(mfaRequestFactory
                    .setOtpParams(widgetId, method.getType(),
                            message, method.getDescription()));

        }
    }

    /**
     * Passes the tasks dispatched by refreshScreen (emptyView, signatureRequester) and by showStep
     * and clearSignature (commandFactory) to setItems.
     */
    @Override
    public void prepareBinding() {
        setItems(emptyView, signatureRequester, commandFactory);
    }

    /**
     * The collaborators are private, so the subclass reaches the navigator, progress controller
     * and string provider through these getters.
     */
    public FragmentFlowContract getNavigator() {
        return navigator;
    }

    public ActionHandler getProgressController() {
        return progressController;
    }

    public ResourceProvider getStringProvider() {
        return stringProvider;
    }

    public SessionHolder getOperationRepository() {
        return operationRepository;
    }

    @Override
    public void onClose() {
        // The screen state in mfaRepository is cleared before sessionManager.confirm is called.
        mfaRepository.getScreen().clear();
        sessionManager.confirm();
    }

    /**
     * Saves the widget id from the response in both the field and operationStore, so a later
     * refreshScreen reuses it. onDestroy is not called here, so the progress started in
     * refreshScreen stays on through the chained request.
     */
    public void onEventMainThread(CustomContentResult command) {
        dispatchCommand(command);
        widgetId = command.getResponse().getWidgetId();
        operationStore.setMessage(widgetId);
        dispatchItem(signatureRequester.setPathSuffix(widgetId));
    }

    public void onEventMainThread(VoidResult command) {
        dispatchCommand(command);
        progressController.onDestroy();
        view.showError(stringProvider.getString(R.string.error_unknown));
    }

    /**
     * Maps the accounts through otpListMapper into a KeyedList whose keys showStep later looks up.
     * An empty result leaves the previously stored methods and the shown devices unchanged.
     */
    public void onEventMainThread(AccountsLoadedEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        KeyedList otpList = new KeyedList<>(otpListMapper.map(event.getAccounts()));

        if (otpList.size() > 0) {
            mfaRepository.getScreen().setMethods(otpList);
            ((PaymentSignView)view).showDevices(otpList);
        }
    }

    /**
     * Only ends the progress; nothing is shown to the user.
     */
    public void onEventMainThread(DeleteSuccessEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
    }

    public void onEventMainThread(DefaultTaskEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        String generic = stringProvider.getString(R.string.error_unknown);
        view.showError(generic);
    }

    /**
     * Only confirms that a code was sent; the code itself is submitted later through showMessage.
     */
    public void onEventMainThread(OtpSentEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        view.showOtpRequestOk();
    }

    public void onEventMainThread(OtpFailureEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        String message = event.getMessage();

        // An empty event message falls back to error_unknown; getMessage must not return null,
        // since isEmpty is called on it.
        if (message.isEmpty()) {
            message = stringProvider.getString(R.string.error_unknown);
        }

        view.showError(message);
    }

    public void onEventMainThread(OtpValidatedEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        // The subclass overrides this handler and does not navigate on validation.
        navigator.addFragment(PaymentSummaryFragment.newInstance());
    }

    public void onEventMainThread(MetadataErrorEvent event) {
        dispatchCommand(event);
        progressController.onDestroy();
        String message = event.getMessage();

        // Same fallback as for OTP failures: an empty message becomes error_unknown.
        if (message.isEmpty()) {
            message = stringProvider.getString(R.string.error_unknown);
        }

        view.showError(message);
    }
}
