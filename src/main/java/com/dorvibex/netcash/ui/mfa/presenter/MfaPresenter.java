/*
 * Drives a multi-factor step in which the user picks an authentication method from a cached list
 * and enters a code for it. The chosen method is kept as the session in mfaState, where an id of
 * -1 means nothing is selected. selectOption fills it, and validateInput, showNextStep and
 * submitToken read it. Requests go out through dispatchItem using the four objects registered in
 * prepareBinding. Outcomes return through the onEventMainThread handlers, each of which calls
 * actionHandler.onDestroy and then shows errors, redraws the list, or leaves through navigator
 * confirm or cancel.
 */
package com.dorvibex.netcash.ui.mfa.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.confirmation.ConfirmationRequest;
import com.dorvibex.netcash.confirmation.EmptyConfirmationEvent;
import com.dorvibex.netcash.confirmation.EmptyPaymentsEvent;
import com.dorvibex.netcash.confirmation.EmptyTokenEvent;
import com.dorvibex.netcash.confirmation.PaymentsLoadedEvent;
import com.dorvibex.netcash.confirmation.ResultListener;
import com.dorvibex.netcash.confirmation.SignatureRequest;
import com.dorvibex.netcash.confirmation.TokenRequest;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.otp.events.ConfirmationErrorEvent;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.otp.events.ExpiredCodeEvent;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class MfaPresenter extends BasePresenter<MfaLoginView> implements MfaView {
    /**
     * Request objects sent through dispatchItem; prepareBinding registers these same four
     * instances with the base presenter.
     */
    private final ResultListener resultListener;
    private final ConfirmationRequest confirmationRequest;
    private final TokenRequest tokenRequest;
    private final SignatureRequest signatureRequest;

    /**
     * Shared screen state: the selected method (session), the method list keyed by id (cache) and
     * the busy flag.
     */
    private final ViewState mfaState;
    private final SessionStore sessionStore;
    private final ResourceProvider resources;
    private final PasswordValidator tokenValidator;

    private final ActionHandler actionHandler;
    private final ActivityNavigator navigator;

    @Inject
    public MfaPresenter(PresenterHost presenterHost, ActivityNavigator navigator, ResultListener resultListener,
                        ConfirmationRequest confirmationRequest, TokenRequest tokenRequest, SignatureRequest signatureRequest,
                        ViewState mfaState, SessionStore sessionStore, ResourceProvider resources,
                        PasswordValidator tokenValidator, ActionHandler actionHandler) {
        super(presenterHost);
        this.navigator = navigator;
        this.resultListener = resultListener;
        this.confirmationRequest = confirmationRequest;
        this.tokenRequest = tokenRequest;
        this.signatureRequest = signatureRequest;
        this.mfaState = mfaState;
        this.sessionStore = sessionStore;
        this.resources = resources;
        this.tokenValidator = tokenValidator;
        this.actionHandler = actionHandler;
    }

    /**
     * Drops both the selected method and the cached list, whereas reset clears only the selection.
     */
    private void clearSession() {
        mfaState.clearSession();
        mfaState.clearCache();
    }

    // No action is taken for any method type.
    private void checkOptionType(AuthMethod.AuthMethodType device) {
        if (device == AuthMethod.AuthMethodType.SMS_OTP || device == AuthMethod.AuthMethodType.VOICE_OTP || device == AuthMethod.AuthMethodType.HARDWARE_TOKEN || device == AuthMethod.AuthMethodType.SOFTWARE_TOKEN) {

        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is shown. With no
     * method selected and an empty token, only the missing-option message appears. Returns true
     * only when both checks pass.
     */
    private boolean validateInput(String token) {
        AuthMethod session = mfaState.getSession();
        if (session.getId() == -1) {
            String message = resources.getString(R.string.mfa_option_empty_error);
            view.showError(message);
            return false;
        }

        if (tokenValidator.isEmpty(token)) {
            String message = resources.getString(R.string.mfa_token_empty_error);
            view.showError(message);
            return false;
        }

        return true;
    }

    /**
     * Clears the selection and its description and disables code entry. The cached method list is
     * kept, so selectOption can still look up a new choice.
     */
    @Override
    public void reset() {
        mfaState.clearSession();
        view.setDeviceDescription("");
        view.clearDeviceSelection();
        view.setInsertCodeEnabled(false);
        view.clearCodeDescription();
    }

    /**
     * Without a selection, only the empty-device error is shown. SMS and voice methods each get
     * their own message plus the refresh control, and every other type hides that control. The
     * code section is toggled only when a method is selected.
     */
    @Override
    public void showNextStep() {
        AuthMethod device = mfaState.getSession();
        if (device.getId() == -1) {
            view.showDeviceEmptyError();
        } else {
            if (device.getType() == AuthMethod.AuthMethodType.SMS_OTP) {
                view.showSmsChargeMessage();
                view.showSmsRefresh();
            } else if (device.getType() == AuthMethod.AuthMethodType.VOICE_OTP) {
                view.showVoiceOtpMessage();
                view.showSmsRefresh();
            } else {
                view.hideSmsRefresh();
            }

            view.toggleInsertCode();
        }
    }

    /**
     * Looks up the method by key in the cache, makes it the session and enables code entry. For
     * SMS or voice, an initialized sessionStore shows the charge confirmation dialog and sends
     * nothing. Otherwise the code field is cleared, the code section is opened and
     * confirmationRequest is dispatched. Token types only clear and open the code section, with no
     * request sent.
     */
    @Override
    public void selectOption(int deviceId) {
        KeyedList<AuthMethod> devices = mfaState.getCache();
        AuthMethod selectedDevice = devices.getByKey(deviceId);
        mfaState.setSession(selectedDevice);
        view.setDeviceDescription(selectedDevice.getName());
        view.setCodeHint(selectedDevice.getName());
        view.selectDevice(deviceId);
        view.setInsertCodeEnabled(true);

        if (selectedDevice.getType() == AuthMethod.AuthMethodType.SMS_OTP || selectedDevice.getType() == AuthMethod.AuthMethodType.VOICE_OTP) {
            if (sessionStore.isInitialized()) {
                String title = resources.getString(R.string.attention);
                String message = resources.getString(R.string.sms_charge_message);
                String okButton = resources.getString(R.string.accept);
                String cancelButton = resources.getString(R.string.cancel);
                view.showConfirmDialog(title, message, okButton, cancelButton);
            } else {
                view.clearCode();
                view.triggerInsertCodeHeaderClick();
                dispatchItem(confirmationRequest);
            }
        } else {
            view.clearCode();
            view.triggerInsertCodeHeaderClick();
        }
    }

    /**
     * Shows the request-sent notice, then dispatches confirmationRequest again whatever the
     * selected method's type.
     */
    @Override
    public void resendCode() {
        view.showRequestOtpOk();
        dispatchItem(confirmationRequest);
    }

    /**
     * The token goes to signatureRequest for SMS and voice methods and to tokenRequest for
     * hardware and software tokens. Any other type gets the missing-option error, and nothing is
     * sent. actionHandler.onPause runs before each dispatch, and the event handlers below call
     * onDestroy when a result arrives.
     */
    @Override
    public void submitToken(String token) {
        if (validateInput(token)) {
            AuthMethod device = mfaState.getSession();

            if (device.getType() == AuthMethod.AuthMethodType.SMS_OTP || device.getType() == AuthMethod.AuthMethodType.VOICE_OTP) {
                actionHandler.onPause();
                dispatchItem(signatureRequest.withSignature(token));
            } else if (device.getType() == AuthMethod.AuthMethodType.HARDWARE_TOKEN || device.getType() == AuthMethod.AuthMethodType.SOFTWARE_TOKEN) {
                actionHandler.onPause();
                dispatchItem(tokenRequest.withToken(token));
            } else {
                String message = resources.getString(R.string.mfa_option_empty_error);
                view.showError(message);
            }
        }
    }

    /**
     * After the base refresh, hides the refresh control and dispatches resultListener; its outcome
     * comes back through the event handlers.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.hideSmsRefresh();
        actionHandler.onPause();
        dispatchItem(resultListener);
    }

    @Override
    public void prepareBinding() {
        setItems(resultListener, confirmationRequest, signatureRequest, tokenRequest);
    }

    /**
     * Clears the selection, the cached list and the busy flag before cancelling navigation.
     */
    @Override
    public void onClose() {
        clearSession();
        mfaState.clearBusy();
        navigator.cancel();
    }

    /**
     * Passes the event to dispatchCommand before drawing the list it carries; this handler does
     * not write that list into mfaState.
     */
    public void onEventMainThread(PaymentsLoadedEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        KeyedList<AuthMethod> devices = event.getPayments();
        view.showDevices(devices);
    }

    /**
     * Mirrors the busy flag into mfaState. The consultative-session message is hidden while
     * loading and shown again when loading ends.
     */
    @Override
    public void setLoading(boolean loading) {
        mfaState.setBusy(loading);

        if (loading) {
            view.hideConsultativeSessionMessage();
        } else {
            view.showConsultativeSessionMessage();
        }
    }

    public void onEventMainThread(EmptyPaymentsEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
    }

    /**
     * Success path: checkOptionType has no effect, then the selection and cache are cleared and
     * navigation confirms.
     */
    public void onEventMainThread(EmptyTokenEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        AuthMethod selectedDevice = mfaState.getSession();
        checkOptionType(selectedDevice.getType());
        clearSession();
        navigator.confirm();
    }

    /**
     * getErrorCode is used as a string resource id. The list carried by the event is shown, and
     * then reset clears the selection, so the user must pick a method again.
     */
    public void onEventMainThread(ConfirmationErrorEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        String message = resources.getString(event.getErrorCode());
        view.showError(message);
        KeyedList<AuthMethod> devices = event.getItems();
        view.showDevices(devices);
        reset();
    }

    /**
     * Runs the same sequence as the EmptyTokenEvent handler.
     */
    public void onEventMainThread(EmptyConfirmationEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        AuthMethod selectedDevice = mfaState.getSession();
        checkOptionType(selectedDevice.getType());
        clearSession();
        navigator.confirm();
    }

    /**
     * This handler and the next one skip dispatchCommand and only cancel navigation.
     */
    public void onEventMainThread(EmptyResultEvent event) {
        actionHandler.onDestroy();
        navigator.cancel();
    }

    public void onEventMainThread(ExpiredCodeEvent event) {
        actionHandler.onDestroy();
        navigator.cancel();
    }

    public void onEventMainThread(BaseAction event) {
        // As in the other handlers, onDestroy is called here, and the message is always
        // the generic unknown error.
        dispatchCommand(event);
        actionHandler.onDestroy();
        view.showError(resources.getString(R.string.error_unknown));
    }
}
