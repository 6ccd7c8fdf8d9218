/*
 * Drives the login screen. It checks typed credentials, sends login and token requests, and reacts
 * to each result event in its own onEventMainThread overload. The accessMode field records which
 * kind of token request is pending, and StringDataTask reads it to pick the slot where a returned
 * token is stored. userSession keeps the last logged user and login flags, and sessionState keeps
 * the consultative and fingerprint tokens; showSessionStatus reads both to choose between the
 * returning-user form and the full form. When the user configuration has loaded, the accounts the
 * user may no longer reach are filtered out and continueLoginFlow runs. That method either offers
 * biometric enrollment once or registers for push, resets caches and finishes the login.
 */
package com.dorvibex.netcash.login.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.analytics.AnalyticsTracker;
import com.dorvibex.netcash.business.interactors.session.ClearSessionTask;
import com.dorvibex.netcash.business.interactors.session.RefreshSessionTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.ShowDialogTask;
import com.dorvibex.netcash.business.interactors.session.ShowErrorTask;
import com.dorvibex.netcash.business.interactors.session.ShowRegistrationTask;
import com.dorvibex.netcash.business.interactors.session.ShowRetryTask;
import com.dorvibex.netcash.business.interactors.session.ShowSuccessTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CloseEvent;
import com.dorvibex.netcash.login.session.ConfigurationLoadedEvent;
import com.dorvibex.netcash.login.session.ErrorCodeEvent;
import com.dorvibex.netcash.login.session.LanguageUrlRequest;
import com.dorvibex.netcash.login.session.UserConfigMessageEvent;
import com.dorvibex.netcash.login.session.MessageRequest;
import com.dorvibex.netcash.login.session.ProgressEvent;
import com.dorvibex.netcash.login.session.RefreshEvent;
import com.dorvibex.netcash.login.session.RegisterForPushInteractor;
import com.dorvibex.netcash.login.session.ShowBlockedScreen;
import com.dorvibex.netcash.login.session.ShowErrorMessage;
import com.dorvibex.netcash.login.session.ShowGenericErrorScreen;
import com.dorvibex.netcash.login.session.ShowLockedScreen;
import com.dorvibex.netcash.login.session.ShowLoginSuccessScreen;
import com.dorvibex.netcash.login.session.ShowRetryScreen;
import com.dorvibex.netcash.login.session.ShowSuccessScreen;
import com.dorvibex.netcash.login.session.ShowUnlockScreen;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UrlEvent;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractor;
import com.dorvibex.netcash.confirmation.EmptyConfirmationEvent;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.otp.events.ConfirmationErrorEvent;
import com.dorvibex.netcash.otp.events.ExpiredCodeEvent;
import com.dorvibex.netcash.session.CodedTask;
import com.dorvibex.netcash.session.DefaultTask;
import com.dorvibex.netcash.session.ErrorMessageEvent;
import com.dorvibex.netcash.session.StringDataTask;
import com.dorvibex.netcash.session.SuccessEvent;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.user.OperationResult;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.r.login.LoginRouter;
import com.dorvibex.netcash.presentation.login.view.LoginFormView;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.ReactivateErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import app.core.context.DeviceIdentity;
import app.location.LocationTracker;
import app.core.log.Logger;
import app.preferences.SecurePreferences;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Each onEventMainThread overload handles one result type, and most of them first pass the event
 * to dispatchCommand and then call onDestroy on the action handler.
 */
public class LoginPresenter extends BasePresenter<LoginFormView> implements LoginScreenView {
    /**
     * Password login request; showCredentials sets the password on it just before dispatching it.
     */
    private final UserPasswordLoginInteractor authRequests;
    /**
     * User configuration request, sent after ShowLoginSuccessScreen, ShowSuccessScreen, a
     * StringDataTask and showMfaOptions.
     */
    private final UserConfigRequest mainAction;
    /**
     * Dispatched by showSessionExpired, and so also by showPasswordChanged.
     */
    private final CasLoginAction otherAction;
    /**
     * Used only by startRegistration, through dispatchRemoval; it is not among the items passed to
     * setItems in prepareBinding.
     */
    private final RegisterForPushInteractor serviceClient;
    /**
     * Its busy flag decides, once the configuration has loaded, whether the consultative session
     * screen opens; it is reset when the user lacks mobile access.
     */
    private final ViewState mfaState;
    /**
     * Receives setComplete(true) only when the permission checker reports no admin feature access.
     */
    private final CustomerDetails mobileAccess;
    /**
     * Source of the version configuration whose code name becomes the banner.
     */
    private final LegalTermsPreferences sessionProvider;
    /**
     * Holds the last logged user (reference, user name, full name, company) and the flags for
     * forced logout, remembered login, ready and first fingerprint request.
     */
    private final SessionManager userSession;
    /**
     * Holds the consultative and fingerprint session tokens; whether each one exists decides which
     * form and prompts the screen shows.
     */
    private final SessionStore sessionState;
    /**
     * Component in charge of retrieving current and updated favorite accounts
     */
    private final FavoriteAccounts deviceRegistry;
    /**
     * Used for every emptiness check on names, company, reference and password.
     */
    private final PasswordValidator textValidator;
    /**
     * Location provider
     */
    private final LocationTracker locationTracker;
    /**
     * Component in charge of redirecting app clients to the different GUI areas
     */
    private final LoginRouter navigator;
    /**
     * Paused before each request is dispatched and destroyed when a result handler runs.
     */
    private final ActionHandler progressView;
    /**
     * Account request, filled with the hashed device id and the stored signature in
     * requestAccountLogin.
     */
    private final TwoStringTask accountRequests;
    /**
     * Turns the count carried by a CodedTask into the message shown.
     */
    private final ReactivateErrorMapper errorMapper;
    /**
     * Turns the count carried by a ShowErrorTask into the message shown.
     */
    private final CancelErrorMapper mfaErrorMapper;
    /**
     * Filled in showEmptyError with the hashed device id and signature and marked silent.
     */
    private final TaskBuilder fingerprintEvents;
    /**
     * Supplies the hashed device id and the short time-bound signature used by the request
     * builders.
     */
    private final DeviceIdentity localeProvider;
    /**
     * Biometric transactions entry point
     */
    private final androidx.biometric.BiometricManager biometricManager;
    /**
     * Filled in requestFingerprintLogin with device id, signature and timestamp.
     */
    private final RegisterTaskBuilder authenticationClient;
    /**
     * Error mapper for Biometrics events
     */
    private final RegisterErrorMapper fingerprintErrorMapper;
    /**
     * Access mode of the login in progress
     */
    private AccessMode accessMode;
    /**
     * Fallback request, sent by hideProgress, RefreshEvent and the no-mobile-access branch of
     * ConfigurationLoadedEvent.
     */
    private final SyncRequest fallbackAction;
    /**
     * Dashboard preferences; loaded, filtered to allowed accounts and saved after the
     * configuration loads, and loaded again in continueLoginFlow.
     */
    private final DashboardPreferences sessionCache;
    /**
     * Emptied in continueLoginFlow before the login finishes.
     */
    private final AccountCache accountCache;
    /**
     * Sent by clearFields.
     */
    private final LanguageUrlRequest dashboardAction;
    /**
     * Permissions component
     */
    private final PermissionChecker accessPolicy;
    /**
     * Supplies the verified flag used by clearPendingLogin, the profile result used by showSuccess
     * and the alias used as the push token.
     */
    private final AuthState appConfig;
    /**
     * Local storage handler
     */
    private final SecurePreferences preferences;
    /**
     * Used only by permissionErrorListener.
     */
    private final Logger analytics;

    /**
     * Every collaborator arrives through injection; accessMode starts as UNKNOWN, so a token that
     * comes back before any mode is chosen goes to the consultative slot.
     */
    @Inject
    public LoginPresenter(PresenterHost host, ResourceProvider context, UserPasswordLoginInteractor authRequests,
                          SyncRequest fallbackAction, UserConfigRequest mainAction, CasLoginAction otherAction,
                          RegisterForPushInteractor serviceClient, ViewState mfaState,
                          SessionManager userSession, SessionStore sessionState,
                          CustomerDetails mobileAccess, FavoriteAccounts deviceRegistry,
                          LegalTermsPreferences sessionProvider, PasswordValidator textValidator,
                          LocationTracker locationTracker, ActionHandler progressView,
                          LoginRouter navigator, TwoStringTask accountRequests,
                          ReactivateErrorMapper errorMapper, CancelErrorMapper mfaErrorMapper,
                          TaskBuilder fingerprintEvents, DeviceIdentity localeProvider,
                          androidx.biometric.BiometricManager biometricManager, RegisterTaskBuilder authenticationClient,
                          RegisterErrorMapper fingerprintErrorMapper, DashboardPreferences sessionCache,
                          AccountCache accountCache, LanguageUrlRequest dashboardAction,
                          PermissionChecker accessPolicy, AuthState appConfig,
                          SecurePreferences preferences, Logger logger) {
        // The host goes to the base presenter, which supplies view and the dispatch helpers used
        // below.
        super(host);
        // context is a final field declared at the bottom of the class and must be assigned here
        // like the others.
        this.context = context;
        this.authRequests = authRequests;
        this.fallbackAction = fallbackAction;
        this.mainAction = mainAction;
        this.otherAction = otherAction;
        this.serviceClient = serviceClient;
        this.mfaState = mfaState;
        this.mobileAccess = mobileAccess;
        this.sessionProvider = sessionProvider;
        this.userSession = userSession;
        this.sessionState = sessionState;
        this.deviceRegistry = deviceRegistry;
        this.textValidator = textValidator;
        this.locationTracker = locationTracker;
        this.navigator = navigator;
        this.progressView = progressView;
        this.accountRequests = accountRequests;
        this.errorMapper = errorMapper;
        this.mfaErrorMapper = mfaErrorMapper;
        this.fingerprintEvents = fingerprintEvents;
        this.localeProvider = localeProvider;
        this.biometricManager = biometricManager;
        this.authenticationClient = authenticationClient;
        this.fingerprintErrorMapper = fingerprintErrorMapper;
        this.accessMode = AccessMode.UNKNOWN;
        this.sessionCache = sessionCache;
        this.accountCache = accountCache;
        this.dashboardAction = dashboardAction;
        this.accessPolicy = accessPolicy;
        this.appConfig = appConfig;
        this.preferences = preferences;
        this.analytics = logger;
    }

    /**
     * Listener for user response to a permission request
     */
    PermissionListener permissionListener = new PermissionListener() {
        /**
         * Starts tracking the user location once the permission is granted.
         */
        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            locationTracker.start();
        }

        // Carries on with the system request straight away without showing any rationale first.
        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
        }
    };

    /**
     * Listener that handles any errors that occur during permission requests
     */
    PermissionRequestErrorListener permissionErrorListener = error -> {
        // The error is turned into text with toString and logged under the presenter's tag; no
        // message reaches the user.
        String errorText = "There was an error: " + error.toString();
        LoginPresenter.this.analytics.logMessage("LoginPresenter", errorText);
    };

    /**
     * Handles three cases. With a forced logout and no verification, the fields are cleared and
     * the flag reset. With verification, both flags are reset and the fields are kept. With
     * neither, nothing changes.
     */
    private void clearPendingLogin() {
        if (userSession.isForcedLogout() && !appConfig.isVerified()) {
            view.clearFields();
            userSession.setForcedLogout(false);
            return;
        }
        if (appConfig.isVerified()) {
            appConfig.setVerified(false);
            userSession.setForcedLogout(false);
        }
    }

    /**
     * Shows the returning-user form when remembered login is active, when a consultative token
     * exists, or when a fingerprint token exists and both full name and company are non-empty;
     * otherwise it falls back to the full form.
     */
    private void showSessionStatus() {
        String username = userSession.getLastLoggedFullUserName();
        String companyName = userSession.getLastLoggedCompanyName();
        String reference = userSession.getLastLoggedReference();
        final boolean sessionBasedLogin = userSession.isRememberedLoginActivated() || sessionState.hasConsultativeSessionToken() || (sessionState.hasFingerprintSessionToken() && !(textValidator.isEmpty(username) || textValidator.isEmpty(companyName)));
        if (!sessionBasedLogin) {
            goToHome();
            return;
        }
        // With company "ACME" and reference "12345678" the label becomes "ACME", a line break and
        // then "[12345678]"; an empty reference leaves the label as "ACME".
        String formattedCompanyName = companyName;
        if (!textValidator.isEmpty(reference)) {
            formattedCompanyName = companyName + "\n[" + reference + "]";
        }
        String userName = userSession.getLastLoggedUserName();
        view.showReturningUserForm(username, formattedCompanyName, reference, userName);
        // A stored consultative token offers retry; without one the forgot-password link is shown.
        if (sessionState.hasConsultativeSessionToken()) {
            view.showRetry();
        } else {
            view.showForgotPassword();
        }
        // The ready flag is consumed the first time the prompt is shown, so a later refresh shows
        // the settings prompt again but does not start progress a second time.
        if (sessionState.hasFingerprintSessionToken() && isBiometricAvailable()) {
            view.showSettingsPrompt();
            if (userSession.isReady()) {
                view.showProgress();
                userSession.setReady(false);
            }
        }
    }

    /**
     * Presentation logic for home dashboard accesses count
     */
    private void updateDashboardAccessCount() {
        // While the stored version matches, a stored -1 becomes 1 and counts up to 30 go up by
        // one, so the count stops at 31 (30 becomes 31, and 31 stays 31). Any other stored version
        // resets the count to 1 before the current version is written.
        int count = preferences.getInteger("dashboardAccesses");
        if ("2.1.1".equals(preferences.getStringValue("rateAppLastVersion"))) {
            if (count <= 30) {
                if (count == -1) {
                    count = 1;
                } else {
                    count = count + 1;
                }
            }
        } else {
            count = 1;
        }
        preferences.putString("rateAppLastVersion", "2.1.1");
        preferences.putInteger("dashboardAccesses", count);
    }

    /**
     * When login is remembered, the last logged reference and user name become the first two
     * arguments of the full form; otherwise both are empty strings. The login is marked as shown
     * in either case.
     */
    private void goToHome() {
        final boolean loginRemembered = userSession.isLoginRemembered();
        String username = "";
        String companyName = "";
        if (loginRemembered) {
            username = userSession.getLastLoggedReference();
            companyName = userSession.getLastLoggedUserName();
        }
        userSession.markLoginShown();
        view.showFullLoginForm(username, companyName, true);
    }

    /**
     * Any status other than BIOMETRIC_SUCCESS, such as no hardware or no enrolled biometric,
     * counts as unavailable.
     */
    private boolean isBiometricAvailable() {
        return biometricManager.canAuthenticate() == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Returns without sending anything when no configuration is stored, so the action handler is
     * not paused in that case.
     */
    private void requestAccountLogin() {
        if (userSession.loadConfiguration() == null) {
            return;
        }
        String signature = userSession.getSignature();
        String deviceId = localeProvider.getHashedDeviceId();
        progressView.onPause();
        dispatchItem(accountRequests.withValues(deviceId, signature));
    }

    /**
     * The signature is built from the last logged reference and user name, so those must already
     * be stored (showCredentials stores them). The timestamp is a short signature limited by the
     * configured timeout.
     */
    private void requestFingerprintLogin() {
        progressView.onPause();
        String deviceId = localeProvider.getHashedDeviceId();
        String timestamp = localeProvider.getShortSignature(ErrorMessages.timeoutSeconds);
        String reference = userSession.getLastLoggedReference();
        String userName = userSession.getLastLoggedUserName();
        String signature = userSession.buildSignature(reference, userName);
        dispatchItem(authenticationClient.setRegistrationData(deviceId, signature, timestamp));
    }

    /**
     * An 18-character code made of digits and letters is stored as the pending reference before
     * the push registration is sent with the alias as its token.
     */
    private void startRegistration() {
        String code = AnalyticsTracker.randomString(18, "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
        userSession.setPendingReference(code);
        dispatchRemoval(serviceClient.setOption(RegisterForPushInteractor.PushOperation.REGISTER).setToken(appConfig.getAlias()));
    }

    /**
     * The banner appears only when both the version configuration and its code name exist;
     * otherwise the screen is left unchanged.
     */
    private void showLastUser() {
        final VersionInfo versionInfo = sessionProvider.getVersionConfiguration();
        if (versionInfo == null) return;
        final VersionInfo.CodeName codeName = versionInfo.getCodeName();
        if (codeName == null) return;
        view.showBanner(codeName.getCode(), codeName.getName());
    }

    /**
     * Valid means the key parses as a long and has at least 8 characters. "12345678" passes,
     * "1234567" is too short, and "12AB5678", an empty string or null all fail to parse.
     */
    private boolean isValidCompany(String companyKey) {
        boolean valid = false;
        try {
            Long.parseLong(companyKey);
            if (!textValidator.isEmpty(companyKey) && companyKey.length() >= 8) {
                valid = true;
            }
        } catch (NumberFormatException e) {
            valid = false;
        }
        return valid;
    }

    /**
     * The checks run in the order company, user name, password; the first failure shows its own
     * message and stops, so only one message appears at a time.
     */
    private boolean validateCredentials(String company, String username, String password) {
        if (!isValidCompany(company)) {
            String alert = context.getString(R.string.login_data_company_error);
            view.showMessage(alert);
            return false;
        }
        if (textValidator.isEmpty(username)) {
            String alert = context.getString(R.string.login_data_username_error);
            view.showMessage(alert);
            return false;
        }
        if (textValidator.isEmpty(password)) {
            String alert = context.getString(R.string.login_data_password_error);
            view.showMessage(alert);
            return false;
        }
        return true;
    }

    @Override
    public void showProgress() {
        continueLoginFlow();
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
        showPermissionPrompt = false;
        dispatchItem(fallbackAction);
    }

    @Override
    public void showSuccess() {
        OperationResult response = appConfig.getProfile();
        final boolean responseReceived = response != null && response.isSuccess();
        if (responseReceived) {
            final String language = Locale.getDefault().getLanguage();
            if (language.equals("es")) {
                view.showMessage(response.getDetail());
            } else {
                view.showMessage(response.getMessage());
            }
            view.navigateToHome();
        }
    }

    @Override
    public void showMfaOptions() {
        progressView.onPause();
        dispatchItem(mainAction);
        showPermissionPrompt = false;
    }

    @Override
    public void showPasswordChanged() {
        showSessionExpired();
    }

    @Override
    public void navigateBack() {
        progressView.onDestroy();
        navigator.openMfaLogin(4321);
    }

    /**
     * The device's registration is cancelled at the bank, the consultative token is dropped, and the
     * last user is forgotten unless remembered login is active. The screen is then redrawn from the
     * reduced state.
     */
    @Override
    public void showEmptyError() {
        // Set first, so result handlers that run after this call see consultative mode.
        accessMode = AccessMode.CONSULTATIVE_SESSION;
        // The bank forgets the device too (DeviceCancelTask); its answer comes back as the
        // RefreshSessionTask, ShowErrorTask, ClearSessionTask or ShowDialogTask handled below.
        if (userSession.loadConfiguration() != null) {
            progressView.onPause();
            dispatchItem(fingerprintEvents.setDeviceAndClient(localeProvider.getHashedDeviceId(), userSession.getSignature()).setSilent(true));
        }
        // The token is dropped even when no configuration exists and nothing was sent to the bank.
        sessionState.clearConsultativeSessionToken();
        if (!userSession.isRememberedLoginActivated()) {
            userSession.clearLastLogged();
        }
        // Redrawn only after the token and possibly the last user are gone, so the form reflects
        // the reduced state.
        showSessionStatus();
        view.dismissDialog();
    }

    @Override
    public void showNetworkError() {
        // Switching to fingerprint mode first makes any StringDataTask handled afterwards store
        // its value in the fingerprint slot.
        accessMode = AccessMode.FINGERPRINT;
        view.dismissDialog();
        requestFingerprintLogin();
    }

    @Override
    public void refreshScreen() {
        // The order matters: the form is drawn first, then the banner, and only then may
        // clearPendingLogin clear the fields.
        super.refreshScreen();
        showSessionStatus();
        showLastUser();
        clearPendingLogin();
        userSession.setAnyUserLogged(false);
        // True until hideProgress, showMfaOptions or showPasswordHint clears it, so fine location
        // is requested on each refresh before then.
        if (showPermissionPrompt) {
            this.view.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, permissionListener, permissionErrorListener);
        }
    }

    @Override
    public void showSessionExpired() {
        progressView.onPause();
        dispatchItem(otherAction);
    }

    @Override
    public void reloadScreen() {
        // Location updates stop whenever the screen is reloaded; they restart only through a
        // granted permission.
        locationTracker.stop();
    }

    @Override
    public void prepareBinding() {
        // Registers eight request objects; serviceClient is left out and reaches dispatch through
        // dispatchRemoval instead.
        setItems(authRequests, mainAction, otherAction, accountRequests,fingerprintEvents, authenticationClient, dashboardAction, fallbackAction);
    }

    @Override
    public void showPasswordHint() {
        // The last user is saved and the dialog closed only for session-based logins, but the flow
        // continues either way.
        final boolean sessionBased = sessionState.hasConsultativeSessionToken() || userSession.isLoginRemembered();
        if (sessionBased) {
            userSession.saveLastLoggedUser(userSession.loadConfiguration());
            view.dismissDialog();
        }
        continueLoginFlow();
        showPermissionPrompt = false;
    }

    /**
     * A narrower version of showSessionStatus: only remembered login with a non-empty name and
     * company gives the returning form, there are no retry or fingerprint prompts, and the dialog
     * is always dismissed.
     */
    public void showPendingLogin() {
        String username = userSession.getLastLoggedFullUserName();
        String companyName = userSession.getLastLoggedCompanyName();
        String reference = userSession.getLastLoggedReference();
        final boolean sessionBased = userSession.isRememberedLoginActivated() && !(textValidator.isEmpty(username) || textValidator.isEmpty(companyName));
        if (!sessionBased) {
            goToHome();
        } else {
            String formattedCompanyName = companyName;
            if (!textValidator.isEmpty(reference)) {
                formattedCompanyName = companyName + "\n[" + reference + "]";
            }
            final String userName = userSession.getLastLoggedUserName();
            view.showReturningUserForm(username, formattedCompanyName, reference, userName);
        }
        view.dismissDialog();
    }

    public void continueLoginFlow() {
        // Offered once at most: the first-time flag is cleared before the view is told, and a
        // stored consultative token or missing biometrics skips the offer.
        final boolean firstFingerprint = !sessionState.hasConsultativeSessionToken() && userSession.isFirstTimeFingerprintRequest() && isBiometricAvailable();
        if (firstFingerprint) {
            userSession.setFirstTimeFingerprintRequest(false);
            userSession.saveLastLoggedUser(userSession.loadConfiguration());
            view.onLoginSuccess();
            return;
        }
        // Push registration, cache reset, dashboard reload, access counting and the login counter
        // all run before the router finishes the login.
        startRegistration();
        accountCache.clearAll();
        sessionCache.load();
        updateDashboardAccessCount();
        userSession.incrementLoginCount();
        navigator.finishLogin();
    }

    /**
     * Chooses the slot a returned token is stored in; UNKNOWN is handled like CONSULTATIVE_SESSION
     * there.
     */
    public enum AccessMode {
        CONSULTATIVE_SESSION, FINGERPRINT, UNKNOWN
    }

    /**
     * A successful login result leads straight on to requesting the user configuration.
     */
    public void onEventMainThread(ShowLoginSuccessScreen event) {
        dispatchCommand(event);
        progressView.onPause();
        dispatchItem(mainAction);
    }

    @Override
    public void showCredentials(String company, String username, String password, boolean remember) {
        if (!validateCredentials(company, username, password)) return;
        userSession.setLastLoggedReference(company);
        userSession.setLastLoggedUserName(username);
        if (!userSession.isRememberedLoginActivated()) {
            userSession.setLoginRemembered(remember);
        }
        progressView.onPause();
        dispatchItem(authRequests.setPassword(password));
    }

    @Override
    public void clearFields() {
        progressView.onPause();
        dispatchItem(dashboardAction);
    }

    @Override
    public void showMessage(String message) {
        if (message.isEmpty()) {
            view.showError("Authentication failed");
        } else {
            view.showError(message);
        }
    }

    @Override
    public void showLogin() {
        if (sessionState.hasConsultativeSessionToken()) {
            accessMode = AccessMode.CONSULTATIVE_SESSION;
        } else if (sessionState.hasFingerprintSessionToken()) {
            accessMode = AccessMode.FINGERPRINT;
        }
        sessionState.clearConsultativeSessionToken();
        sessionState.clearFingerprintSessionToken();
        userSession.clearLastLogged();
        userSession.setRememberedLoginActivated(false);
        goToHome();
        view.dismissDialog();
    }

    /**
     * Opens the MFA login with its own request code.
     */
    public void onEventMainThread(ShowUnlockScreen event) {
        dispatchCommand(event);
        progressView.onDestroy();
        navigator.openMfaLogin(4321);
    }

    /**
     * Opens the change-password screen with its own request code.
     */
    public void onEventMainThread(ShowRetryScreen event) {
        dispatchCommand(event);
        progressView.onDestroy();
        navigator.openChangePassword(2231);
    }

    /**
     * Shows the error for empty MFA options after a password change.
     */
    public void onEventMainThread(EmptyResultEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showError(context.getString(R.string.mfa_server_options_empty_after_change_password));
    }

    /**
     * The event carries a string resource id, which is resolved here.
     */
    public void onEventMainThread(ShowErrorMessage event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showMessage(context.getString(event.getMessageResId()));
    }

    public void onEventMainThread(ConfigurationLoadedEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        // Cleared so showSessionStatus does not start progress again on the next refresh.
        userSession.setReady(false);
        userSession.saveLastLoggedUser(userSession.loadConfiguration());
        // The stored configuration is assumed to exist here, since its user type is read without a
        // check.
        accessPolicy.reconfigure(userSession.getRecipients(), userSession.loadConfiguration().getUserType());
        // Users without beta feature access get a message, a reset MFA state and the fallback
        // request instead of a login.
        final boolean authorized = accessPolicy.canUseBetaFeatures();
        if (authorized) {
            // Consumer access means no admin features.
            final boolean hasConsumerAccess = !accessPolicy.canAccessAdminFeatures();
            mobileAccess.setComplete(hasConsumerAccess);
            // A busy MFA state opens the consultative session screen and skips the whole account
            // filtering and login continuation.
            if (mfaState.isBusy()) {
                navigator.openConsultativeSession(9423);
                mfaState.clearBusy();
            } else {
                // Any stored token or a remembered login saves the user again and closes the
                // dialog.
                final boolean sessionBased = sessionState.hasConsultativeSessionToken() || userSession.isLoginRemembered() || sessionState.hasFingerprintSessionToken();
                if (sessionBased) {
                    userSession.saveLastLoggedUser(userSession.loadConfiguration());
                    view.dismissDialog();
                }
                sessionCache.load();
                // Keep only the accounts the user still has access to
                for (String clabe : sessionCache.getConfiguredAccounts()) {
                    boolean clabeAllowed = accessPolicy.hasAccessTo("6803", clabe)
                            || accessPolicy.hasAccessTo("6806", clabe)
                            || accessPolicy.hasAccessTo("6805", clabe);
                    if (!clabeAllowed) sessionCache.getFilter().getAccountIds().remove(clabe);
                }
                sessionCache.save();
                // Favorites of the loaded configuration are checked with the same three codes and
                // removed one by one.
                for (String clabe : deviceRegistry.loadFavorites(event.getConfiguration())) {
                    boolean clabeAllowed = accessPolicy.hasAccessTo("6803", clabe)
                            || accessPolicy.hasAccessTo("6806", clabe)
                            || accessPolicy.hasAccessTo("6805", clabe);
                    if (!clabeAllowed) {
                        deviceRegistry.removeFavoriteId(clabe, event.getConfiguration());
                    }
                }
                // Reached only on the authorized, non-busy path.
                continueLoginFlow();
            }
        } else {
            // The user stays on the login screen with the fallback request sent.
            view.showMessage(context.getString(R.string.the_user_has_no_mobile_access_permission));
            mfaState.reset();
            dispatchItem(fallbackAction);
        }
    }

    public void onEventMainThread(UserConfigMessageEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showMessage(event.getMessage());
    }

    /**
     * Handled like a login success: the user configuration is requested next.
     */
    public void onEventMainThread(ShowSuccessScreen event) {
        dispatchCommand(event);
        progressView.onPause();
        dispatchItem(mainAction);
    }

    /**
     * Dropping the token before redrawing switches the form away from retry.
     */
    public void onEventMainThread(CloseEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        sessionState.clearConsultativeSessionToken();
        showSessionStatus();
        view.dismissDialog();
        view.showMessage(context.getString(R.string.automatic_access_is_not_available));
    }

    public void onEventMainThread(ShowLockedScreen event) {
        dispatchCommand(event);
        progressView.onDestroy();
        // Consultative mode makes the token returned by the account request go to the consultative
        // slot.
        accessMode = AccessMode.CONSULTATIVE_SESSION;
        requestAccountLogin();
    }

    /**
     * Shows the unavailable message and then redraws the form through showPendingLogin.
     */
    public void onEventMainThread(ShowGenericErrorScreen event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showMessage(context.getString(R.string.automatic_access_is_not_available));
        showPendingLogin();
    }

    /**
     * Shows the empty MFA options error.
     */
    public void onEventMainThread(ShowBlockedScreen event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showError(context.getString(R.string.mfa_server_options_empty));
    }

    /**
     * Catch-all for this event type: the generic unknown error is shown.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showMessage(context.getString(R.string.error_unknown));
    }

    /**
     * Ends progress, then hideProgress clears the permission prompt and sends the fallback
     * request.
     */
    public void onEventMainThread(SuccessEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        hideProgress();
    }

    /**
     * Only ends progress; no message is shown.
     */
    public void onEventMainThread(ErrorMessageEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
    }

    @Override
    public void onEventMainThread(MessageRequest event) {
    }

    /**
     * A non-empty value goes to the fingerprint slot in FINGERPRINT mode and to the consultative
     * slot otherwise; an empty value stores nothing, but the configuration is still requested.
     */
    public void onEventMainThread(StringDataTask event) {
        dispatchCommand(event);
        if (!event.getValue().isEmpty()) {
            if (accessMode == AccessMode.FINGERPRINT) {
                sessionState.setFingerprintSessionToken(event.getValue());
            } else {
                sessionState.setConsultativeSessionToken(event.getValue());
            }
        }
        progressView.onPause();
        dispatchItem(mainAction);
    }

    /**
     * The mapper picks the message from the event's count.
     */
    public void onEventMainThread(CodedTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        final String message = errorMapper.map(event.getCount());
        view.showMessage(message);
    }

    /**
     * Handled like ShowGenericErrorScreen.
     */
    public void onEventMainThread(DefaultTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.showMessage(context.getString(R.string.automatic_access_is_not_available));
        showPendingLogin();
    }

    /**
     * Ends progress and returns accessMode to UNKNOWN.
     */
    public void onEventMainThread(RefreshSessionTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        if (accessMode != AccessMode.CONSULTATIVE_SESSION) {
            AccessMode fingerprintMode = AccessMode.FINGERPRINT;
        }
        accessMode = AccessMode.UNKNOWN;
        progressView.onDestroy();
    }

    /**
     * Uses the cancel error mapper for the message.
     */
    public void onEventMainThread(ShowErrorTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        final String message = mfaErrorMapper.map(event.getCount());
        view.showMessage(message);
    }

    /**
     * Drops the consultative token and closes the dialog without redrawing, unlike CloseEvent.
     */
    public void onEventMainThread(ClearSessionTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        sessionState.clearConsultativeSessionToken();
        view.dismissDialog();
    }

    public void onEventMainThread(ShowDialogTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
    }

    /**
     * Unlike hideProgress, this neither passes the event to dispatchCommand nor clears the
     * permission prompt.
     */
    public void onEventMainThread(RefreshEvent event) {
        view.hideProgress();
        dispatchItem(fallbackAction);
    }

    /**
     * The registration alias becomes the fingerprint token before the login continues.
     */
    public void onEventMainThread(ShowRegistrationTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        sessionState.setFingerprintSessionToken(event.getRegistrationAlias());
        continueLoginFlow();
    }

    /**
     * Biometric errors are shown, but the login still continues.
     */
    public void onEventMainThread(ShowRetryTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        final String message = fingerprintErrorMapper.map(event.getCount());
        view.showMessage(message);
        continueLoginFlow();
    }

    /**
     * Follows up with the account request; accessMode is left as it was.
     */
    public void onEventMainThread(ShowSuccessTask event) {
        dispatchCommand(event);
        progressView.onDestroy();
        requestAccountLogin();
    }

    /**
     * Opens the URL carried by the event.
     */
    public void onEventMainThread(UrlEvent event) {
        dispatchCommand(event);
        progressView.onDestroy();
        view.openUrl(event.getUrl());
    }

    public void onEventMainThread(EmptyConfirmationEvent event) {
    }

    public void onEventMainThread(ConfirmationErrorEvent event) {
    }

    public void onEventMainThread(ErrorCodeEvent event) {
    }

    public void onEventMainThread(ProgressEvent event) {
    }

    /**
     * Shows the expired code error; the action handler is neither paused nor destroyed here.
     */
    public void onEventMainThread(ExpiredCodeEvent event) {
        dispatchCommand(event);
        view.showError(context.getString(R.string.eail0049));
    }

    /**
     * Used only to resolve string resources for messages.
     */
    private final ResourceProvider context;
    /**
     * Starts true, so the first refresh asks for fine location.
     */
    private boolean showPermissionPrompt = true;
}
