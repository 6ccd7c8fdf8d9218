/*
 * Keeps an automatic-access switch in step with both the locally stored fingerprint session token
 * and the remote status. Refreshes and several event handlers show progress and query the status
 * with the stored signature. The onEventMainThread handlers hide progress, update the token and
 * set the switch. Turning the switch on opens fingerprint setup, and turning it off dispatches a
 * cancellation built from the hashed device id and the signature. The stored token is the
 * reference state: error paths reset the switch to whether that token exists.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.business.interactors.session.ClearSessionTask;
import com.dorvibex.netcash.business.interactors.session.RefreshSessionTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.ShowDialogTask;
import com.dorvibex.netcash.business.interactors.session.ShowErrorTask;
import com.dorvibex.netcash.business.interactors.session.ShowRegistrationTask;
import com.dorvibex.netcash.business.interactors.session.ShowRetryTask;
import com.dorvibex.netcash.business.interactors.session.ShowSuccessTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.FailureCodeTask;
import com.dorvibex.netcash.session.FlaggedListTask;
import com.dorvibex.netcash.session.InvalidCodeTask;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CheckErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.settings.view.ChangePasswordView;

import javax.inject.Inject;

/**
 * Presenter of the automatic access setting.
 */

public class FingerprintAccessPresenter extends BasePresenter<ChangePasswordView>
        implements AutomaticAccessToggleView {

    /**
     * Progress shown by requestAutomaticAccessStatus and disableAutomaticAccess is hidden in the
     * event handlers below, each of which calls progressDisplay.onDestroy.
     */
    private final ActionHandler progressDisplay;
    private final ResourceProvider stringResources;
    /**
     * Status query task, built per request with the stored signature as search key; cancel is
     * called on it before each re-query that follows a token change.
     */
    private final SetupTask fingerprintService;
    /**
     * The presence of its fingerprint session token is read as the switch's enabled state; its
     * consultative session token is consulted during reconciliation.
     */
    private final SessionStore biometricSettings;
    private final CheckErrorMapper checkErrorMapper;
    private final ConsultativeNavigator navigator;
    private final CancelErrorMapper cancelErrorMapper;
    private final RegisterErrorMapper registerErrorMapper;
    /**
     * Supplies the hashed device id sent when disabling.
     */
    private final DeviceIdentity userSession;
    /**
     * Builds the cancellation task from the device id and signature.
     */
    private final TaskBuilder fingerprintAuthenticator;
    private final RegisterTaskBuilder fingerprintEnrollment;
    /**
     * Source of the signature and the user configuration; it also records that the first
     * fingerprint request has been made.
     */
    private final SessionManager activationSettings;

    @Inject
    public FingerprintAccessPresenter(PresenterHost presenterHost,
                                      ActionHandler progressDialog,
                                      ConsultativeNavigator navigator,
                                      ResourceProvider stringResources,
                                      SetupTask fingerprintService,
                                      SessionStore biometricSettings,
                                      CheckErrorMapper checkErrorMapper,
                                      CancelErrorMapper cancelErrorMapper,
                                      RegisterErrorMapper registerErrorMapper,
                                      DeviceIdentity userSession,
                                      TaskBuilder fingerprintAuthenticator,
                                      RegisterTaskBuilder fingerprintEnrollment,
                                      SessionManager activationSettings) {
        super(presenterHost);
        this.progressDisplay = progressDialog;
        this.stringResources = stringResources;
        this.fingerprintService = fingerprintService;
        this.biometricSettings = biometricSettings;
        this.checkErrorMapper = checkErrorMapper;
        this.navigator = navigator;
        this.cancelErrorMapper = cancelErrorMapper;
        this.registerErrorMapper = registerErrorMapper;
        this.userSession = userSession;
        this.fingerprintAuthenticator = fingerprintAuthenticator;
        this.fingerprintEnrollment = fingerprintEnrollment;
        this.activationSettings = activationSettings;

    }

    @Override
    public void prepareBinding() {
        // Hands the status, cancellation and enrollment tasks to the base presenter through
        // setItems.
        setItems(
                fingerprintService,
                fingerprintAuthenticator,
                fingerprintEnrollment
        );
    }

    /**
     * Enables or disables automatic access when the stored state differs from the requested one.
     */
    @Override
    public void showAutomaticAccessEnabled(boolean fingerprintEnabled) {

        // Acts only on a change. Requested true with a token already stored does nothing;
        // requested true with no token opens setup; requested false with a token disables.
        if (fingerprintEnabled != biometricSettings.hasFingerprintSessionToken()) {
            if (fingerprintEnabled) {
                navigator.openFingerprintSetup();
            } else {

                // Disabling stays on this screen and sends the cancellation task with this device
                // id and the stored signature.
                disableAutomaticAccess();
            }
        }
    }

    /**
     * Refreshes the automatic access status once it has been activated.
     */
    @Override
    public void onAccessActivated() {

        // Read first so that the switch, and the success message below, reflect the token as it
        // stands when activation returns.
        boolean switchEnabled = this.biometricSettings.hasFingerprintSessionToken();

        view.showPasswordStatus(switchEnabled);

        // The status task is cancelled and then re-dispatched with the stored signature;
        // hideProgress acts on the view, separately from the progress handler that the status
        // request shows.
        fingerprintService.cancel();

        requestAutomaticAccessStatus();
        view.hideProgress();

        // The success message and clearing the first-time flag happen only when activation left a
        // token; with no token the switch is simply shown off.
        if (switchEnabled) {
            activationSettings.setFirstTimeFingerprintRequest(false);
            String message = stringResources.getString(R.string.activate_fingerprint_success);
            view.showMessage(message);

        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Each refresh re-queries the remote status, and the FlaggedListTask result reconciles the
        // switch.
        requestAutomaticAccessStatus();
    }

    /**
     * Disables automatic access for this device when a user configuration is loaded.
     */
    private void disableAutomaticAccess() {
        // Without a loaded configuration, nothing is dispatched and no progress is shown.
        if (activationSettings.loadConfiguration() != null) {

            String signature = activationSettings.getSignature();
            String deviceId = userSession.getHashedDeviceId();
            // Progress is shown before dispatch and is hidden by whichever handler receives the
            // result.
            progressDisplay.onPause();
            dispatchItem(
                    fingerprintAuthenticator.setDeviceAndClient(
                            deviceId,
                            signature
                    )
            );
        }
    }

    /**
     * Shows an error message and restores the switch to the stored state.
     *
     * @param nextMessage error text to be displayed.
     */
    private void showFingerprintError(String nextMessage) {
        // Shared by the error paths. After the message, progress is hidden and the switch goes
        // back to the stored token state; for example, a failed disable with the token still
        // stored shows the switch on again.
        view.showMessage(nextMessage);
        progressDisplay.onDestroy();
        boolean status = biometricSettings.hasFingerprintSessionToken();
        view.showPasswordStatus(status);
    }

    /**
     * Requests the automatic access status of the current session.
     */
    private void requestAutomaticAccessStatus() {
        // The signature is read fresh from activationSettings on every call, and progress is shown
        // before the query is dispatched.
        String signature = activationSettings.getSignature();
        progressDisplay.onPause();
        dispatchItem(fingerprintService.withSearchKey(signature));
    }

    public void onEventMainThread(ShowSuccessTask event) {

        // Progress is hidden and the disable step runs, which sends a cancellation only when a
        // configuration is loaded.
        dispatchCommand(event);
        progressDisplay.onDestroy();
        disableAutomaticAccess();
    }

    public void onEventMainThread(ShowRetryTask event) {

        dispatchCommand(event);
        progressDisplay.onDestroy();
        // The event's count is passed through Integer.valueOf and turned into text by the
        // registration error mapper; the cancellation and check handlers below do the same with
        // their own mappers.
        String nextMessage = registerErrorMapper.map(Integer.valueOf(event.getCount()));
        showFingerprintError(nextMessage);
    }

    public void onEventMainThread(RefreshSessionTask event) {

        dispatchCommand(event);

        progressDisplay.onDestroy();

        // The local token is dropped before the re-query, so the status reply is compared against
        // a state with no token.
        biometricSettings.clearFingerprintSessionToken();

        fingerprintService.cancel();
        requestAutomaticAccessStatus();
        view.hideProgress();
    }

    public void onEventMainThread(ShowErrorTask event) {
        dispatchCommand(event);
        progressDisplay.onDestroy();

        // Same as ShowRetryTask, but the text comes from the cancellation mapper.
        String nextMessage = cancelErrorMapper.map(Integer.valueOf(event.getCount()));
        showFingerprintError(nextMessage);
    }

    public void onEventMainThread(ClearSessionTask event) {
        dispatchCommand(event);

        progressDisplay.onDestroy();

        // Unlike RefreshSessionTask, this tells the user that automatic access was disabled
        // remotely and forces the switch off before re-querying.
        biometricSettings.clearFingerprintSessionToken();

        String message = stringResources.getString(R.string.automatic_access_remotely_disabled);
        view.showMessage(message);
        view.showPasswordStatus(false);

        fingerprintService.cancel();
        requestAutomaticAccessStatus();
        view.hideProgress();
    }

    public void onEventMainThread(FlaggedListTask event) {
        dispatchCommand(event);

        // Reconciles the remote and local state: the switch first shows the stored state, and
        // progress is hidden before any branch runs.
        boolean isFingerprintRequired = event.isFlagged();
        boolean registered = biometricSettings.hasFingerprintSessionToken();
        boolean isOpened = biometricSettings.hasConsultativeSessionToken();
        view.showPasswordStatus(registered);
        progressDisplay.onDestroy();

        // The stored state no longer matches the remote one
        if (registered != isFingerprintRequired) {
            // Example: token stored, remote not flagged, no consultative token, so the switch goes
            // off, the token is cleared and a warning is shown. No token, remote flagged, no
            // consultative token, so a cancellation is sent. When a consultative token is stored,
            // a mismatch changes nothing further.
            if (registered && !isOpened) {
                view.showPasswordStatus(false);
                progressDisplay.onDestroy();

                biometricSettings.clearFingerprintSessionToken();
                view.hideProgress();
                String message = stringResources.getString(R.string.automatic_access_remotely_disabled);
                view.showPasswordWarning(message);
            } else if (!registered && !isOpened) {

                disableAutomaticAccess();
            }

        }
    }

    public void onEventMainThread(FailureCodeTask event) {

        dispatchCommand(event);
        progressDisplay.onDestroy();

        // Mapped with the check error mapper, then handled like the other errors.
        String nextMessage = checkErrorMapper.map(Integer.valueOf(event.getCount()));
        showFingerprintError(nextMessage);
    }

    public void onEventMainThread(InvalidCodeTask event) {

        dispatchCommand(event);

        progressDisplay.onDestroy();

        // Forces the switch off without touching the stored token, unlike the error paths that
        // restore it from the token; the status task is cancelled but not re-queried.
        view.showPasswordStatus(false);

        fingerprintService.cancel();
    }

    public void onEventMainThread(BaseAction event) {

        dispatchCommand(event);
        progressDisplay.onDestroy();

        // Catch-all for other failures: generic unknown-error text, then the switch is restored
        // from the token.
        showFingerprintError(stringResources.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ShowDialogTask event) {
        // Handled exactly like BaseAction.
        dispatchCommand(event);
        progressDisplay.onDestroy();
        showFingerprintError(stringResources.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ShowRegistrationTask event) {
        dispatchCommand(event);

        fingerprintService.cancel();

        // Re-queries the status, then stores the event's registration alias as the fingerprint
        // session token whose presence marks automatic access as on.
        requestAutomaticAccessStatus();

        // Store the authentication token
        biometricSettings.setFingerprintSessionToken(event.getRegistrationAlias());
        view.hideProgress();
    }
}
