/*
 * Builds LoginPresenter instances for a dependency-injection graph that supplies one
 * javax.inject.Provider per dependency. The factory stores forty-two providers when it is created
 * and resolves none of them until get() runs. get() then pulls the first thirty-two values, passes
 * them in order to the static provide method, which calls the LoginPresenter constructor, and
 * afterwards pushes the remaining ten values into the new presenter through static
 * PresenterInjector setters. The constructor arguments and the setter calls form two fixed stages,
 * and a presenter is complete only after both have run.
 */
package com.dorvibex.netcash.login.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.LanguageUrlRequest;
import com.dorvibex.netcash.login.session.RegisterForPushInteractor;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractor;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.ReactivateErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.r.login.LoginRouter;

import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.location.LocationTracker;
import app.core.log.Logger;
import app.preferences.SecurePreferences;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

/**
 * Field order matches parameter order in the constructor and in create. Four provider types appear
 * twice (AuthState, SessionManager, SyncRequest, ActionHandler), so swapping two same-typed
 * arguments still compiles and quietly routes an instance to the wrong slot.
 */
public final class PresenterFactory implements Provider<LoginPresenter> {
    /**
     * The providers from this one down to logger feed the LoginPresenter constructor through
     * provide, in exactly this order.
     */
    private final Provider<PresenterHost> host;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<UserPasswordLoginInteractor> loginInteractor;
    private final Provider<SyncRequest> syncRequest;
    private final Provider<UserConfigRequest> userConfigRequest;
    private final Provider<CasLoginAction> casLoginAction;
    private final Provider<RegisterForPushInteractor> registerForPush;
    private final Provider<ViewState> viewState;
    private final Provider<SessionManager> sessionManager;
    private final Provider<SessionStore> sessionStore;
    private final Provider<CustomerDetails> customerDetails;
    private final Provider<FavoriteAccounts> favoriteAccounts;
    private final Provider<LegalTermsPreferences> legalTermsPreferences;
    private final Provider<PasswordValidator> passwordValidator;
    private final Provider<LocationTracker> locationTracker;
    private final Provider<ActionHandler> actionHandler;
    private final Provider<LoginRouter> loginRouter;
    private final Provider<TwoStringTask> twoStringTask;
    private final Provider<ReactivateErrorMapper> reactivateErrorMapper;
    private final Provider<CancelErrorMapper> cancelErrorMapper;
    private final Provider<TaskBuilder> taskBuilder;
    private final Provider<DeviceIdentity> deviceIdentity;
    private final Provider<androidx.biometric.BiometricManager> biometricManager;
    private final Provider<RegisterTaskBuilder> registerTaskBuilder;
    private final Provider<RegisterErrorMapper> registerErrorMapper;
    private final Provider<DashboardPreferences> dashboardPreferences;
    private final Provider<AccountCache> accountCache;
    private final Provider<LanguageUrlRequest> languageUrlRequest;
    private final Provider<PermissionChecker> permissionChecker;
    /**
     * Has the same Provider<AuthState> type as paymentSession. This one feeds the constructor,
     * while paymentSession goes only to a setter.
     */
    private final Provider<AuthState> authState;
    private final Provider<SecurePreferences> securePreferences;
    private final Provider<Logger> logger;
    /**
     * From here down to refresher, no provider is a constructor input. get() resolves these only
     * for the member-injection setters, after the presenter already exists.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;
    /**
     * Same type as authState, but consumed only by PresenterInjector.setPaymentSession.
     */
    private final Provider<AuthState> paymentSession;
    /**
     * Same type as sessionManager, but consumed only by PresenterInjector.setPreferences.
     */
    private final Provider<SessionManager> preferences;
    private final Provider<ActivityNavigator> activityNavigator;
    private final Provider<ReviewCallback> reviewCallback;
    private final Provider<ResetPasswordRequest> resetPasswordRequest;
    /**
     * Same type as syncRequest, but consumed only by PresenterInjector.setReceiptHandler.
     */
    private final Provider<SyncRequest> receiptHandler;
    private final Provider<RequestScheduler> requestScheduler;
    private final Provider<SessionTimeoutControl> sessionTimeoutControl;
    /**
     * Same type as actionHandler, but consumed only by PresenterInjector.setRefresher.
     */
    private final Provider<ActionHandler> refresher;
    /**
     * Stores each provider without calling it or checking it for null. Construction therefore does
     * no dependency work, and a null provider shows up only as a NullPointerException when get()
     * dereferences it.
     */
    public PresenterFactory(Provider<PresenterHost> host, Provider<ResourceProvider> resourceProvider, Provider<UserPasswordLoginInteractor> loginInteractor, Provider<SyncRequest> syncRequest, Provider<UserConfigRequest> userConfigRequest, Provider<CasLoginAction> casLoginAction, Provider<RegisterForPushInteractor> registerForPush, Provider<ViewState> viewState, Provider<SessionManager> sessionManager, Provider<SessionStore> sessionStore, Provider<CustomerDetails> customerDetails, Provider<FavoriteAccounts> favoriteAccounts, Provider<LegalTermsPreferences> legalTermsPreferences, Provider<PasswordValidator> passwordValidator, Provider<LocationTracker> locationTracker, Provider<ActionHandler> actionHandler, Provider<LoginRouter> loginRouter, Provider<TwoStringTask> twoStringTask, Provider<ReactivateErrorMapper> reactivateErrorMapper, Provider<CancelErrorMapper> cancelErrorMapper, Provider<TaskBuilder> taskBuilder, Provider<DeviceIdentity> deviceIdentity, Provider<androidx.biometric.BiometricManager> biometricManager, Provider<RegisterTaskBuilder> registerTaskBuilder, Provider<RegisterErrorMapper> registerErrorMapper, Provider<DashboardPreferences> dashboardPreferences, Provider<AccountCache> accountCache, Provider<LanguageUrlRequest> languageUrlRequest, Provider<PermissionChecker> permissionChecker, Provider<AuthState> authState, Provider<SecurePreferences> securePreferences, Provider<Logger> logger, Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> paymentSession, Provider<SessionManager> preferences, Provider<ActivityNavigator> activityNavigator, Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> receiptHandler, Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
        this.host = host;
        this.resourceProvider = resourceProvider;
        this.loginInteractor = loginInteractor;
        this.syncRequest = syncRequest;
        this.userConfigRequest = userConfigRequest;
        this.casLoginAction = casLoginAction;
        this.registerForPush = registerForPush;
        this.viewState = viewState;
        this.sessionManager = sessionManager;
        this.sessionStore = sessionStore;
        this.customerDetails = customerDetails;
        this.favoriteAccounts = favoriteAccounts;
        this.legalTermsPreferences = legalTermsPreferences;
        this.passwordValidator = passwordValidator;
        this.locationTracker = locationTracker;
        this.actionHandler = actionHandler;
        this.loginRouter = loginRouter;
        this.twoStringTask = twoStringTask;
        this.reactivateErrorMapper = reactivateErrorMapper;
        this.cancelErrorMapper = cancelErrorMapper;
        this.taskBuilder = taskBuilder;
        this.deviceIdentity = deviceIdentity;
        this.biometricManager = biometricManager;
        this.registerTaskBuilder = registerTaskBuilder;
        this.registerErrorMapper = registerErrorMapper;
        this.dashboardPreferences = dashboardPreferences;
        this.accountCache = accountCache;
        this.languageUrlRequest = languageUrlRequest;
        this.permissionChecker = permissionChecker;
        this.authState = authState;
        this.securePreferences = securePreferences;
        this.logger = logger;
        this.screenCounterRepository = screenCounterRepository;
        this.paymentSession = paymentSession;
        this.preferences = preferences;
        this.activityNavigator = activityNavigator;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequest = resetPasswordRequest;
        this.receiptHandler = receiptHandler;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.refresher = refresher;
    }

    /**
     * Static counterpart of the constructor with the identical parameter list and order. It adds
     * no logic, so callers get the same result from either.
     */
    public static PresenterFactory create(Provider<PresenterHost> host, Provider<ResourceProvider> resourceProvider, Provider<UserPasswordLoginInteractor> loginInteractor, Provider<SyncRequest> syncRequest, Provider<UserConfigRequest> userConfigRequest, Provider<CasLoginAction> casLoginAction, Provider<RegisterForPushInteractor> registerForPush, Provider<ViewState> viewState, Provider<SessionManager> sessionManager, Provider<SessionStore> sessionStore, Provider<CustomerDetails> customerDetails, Provider<FavoriteAccounts> favoriteAccounts, Provider<LegalTermsPreferences> legalTermsPreferences, Provider<PasswordValidator> passwordValidator, Provider<LocationTracker> locationTracker, Provider<ActionHandler> actionHandler, Provider<LoginRouter> loginRouter, Provider<TwoStringTask> twoStringTask, Provider<ReactivateErrorMapper> reactivateErrorMapper, Provider<CancelErrorMapper> cancelErrorMapper, Provider<TaskBuilder> taskBuilder, Provider<DeviceIdentity> deviceIdentity, Provider<androidx.biometric.BiometricManager> biometricManager, Provider<RegisterTaskBuilder> registerTaskBuilder, Provider<RegisterErrorMapper> registerErrorMapper, Provider<DashboardPreferences> dashboardPreferences, Provider<AccountCache> accountCache, Provider<LanguageUrlRequest> languageUrlRequest, Provider<PermissionChecker> permissionChecker, Provider<AuthState> authState, Provider<SecurePreferences> securePreferences, Provider<Logger> logger, Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> paymentSession, Provider<SessionManager> preferences, Provider<ActivityNavigator> activityNavigator, Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> receiptHandler, Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
        return new PresenterFactory(host, resourceProvider, loginInteractor, syncRequest, userConfigRequest, casLoginAction, registerForPush, viewState, sessionManager, sessionStore, customerDetails, favoriteAccounts, legalTermsPreferences, passwordValidator, locationTracker, actionHandler, loginRouter, twoStringTask, reactivateErrorMapper, cancelErrorMapper, taskBuilder, deviceIdentity, biometricManager, registerTaskBuilder, registerErrorMapper, dashboardPreferences, accountCache, languageUrlRequest, permissionChecker, authState, securePreferences, logger, screenCounterRepository, paymentSession, preferences, activityNavigator, reviewCallback, resetPasswordRequest, receiptHandler, requestScheduler, sessionTimeoutControl, refresher);
    }

    /**
     * Takes already-resolved instances rather than providers and runs only the constructor. A
     * presenter obtained from this method alone lacks the ten values that get() sets afterwards
     * through PresenterInjector.
     */
    public static LoginPresenter provide(PresenterHost host, ResourceProvider resourceProvider, UserPasswordLoginInteractor loginInteractor, SyncRequest syncRequest, UserConfigRequest userConfigRequest, CasLoginAction casLoginAction, RegisterForPushInteractor registerForPush, ViewState viewState, SessionManager sessionManager, SessionStore sessionStore, CustomerDetails customerDetails, FavoriteAccounts favoriteAccounts, LegalTermsPreferences legalTermsPreferences, PasswordValidator passwordValidator, LocationTracker locationTracker, ActionHandler actionHandler, LoginRouter loginRouter, TwoStringTask twoStringTask, ReactivateErrorMapper reactivateErrorMapper, CancelErrorMapper cancelErrorMapper, TaskBuilder taskBuilder, DeviceIdentity deviceIdentity, androidx.biometric.BiometricManager biometricManager, RegisterTaskBuilder registerTaskBuilder, RegisterErrorMapper registerErrorMapper, DashboardPreferences dashboardPreferences, AccountCache accountCache, LanguageUrlRequest languageUrlRequest, PermissionChecker permissionChecker, AuthState authState, SecurePreferences securePreferences, Logger logger) {
        // All thirty-two types here are distinct, so the compiler rejects any misordering against
        // the LoginPresenter constructor. That check does not cover the duplicated provider types
        // in the constructor and create above.
        return new LoginPresenter(host, resourceProvider, loginInteractor, syncRequest, userConfigRequest, casLoginAction, registerForPush, viewState, sessionManager, sessionStore, customerDetails, favoriteAccounts, legalTermsPreferences, passwordValidator, locationTracker, actionHandler, loginRouter, twoStringTask, reactivateErrorMapper, cancelErrorMapper, taskBuilder, deviceIdentity, biometricManager, registerTaskBuilder, registerErrorMapper, dashboardPreferences, accountCache, languageUrlRequest, permissionChecker, authState, securePreferences, logger);
    }

    /**
     * Each call builds a new LoginPresenter through provide, so this factory caches no presenter.
     * Whether the dependencies inside are shared between presenters depends only on what each
     * provider returns.
     */
    @Override
    public LoginPresenter get() {
        // Java evaluates arguments left to right, so the thirty-two providers are invoked in
        // declaration order, each once per get() call. If any of them throws, the later providers
        // are not called and no presenter is constructed.
        LoginPresenter presenter = provide(this.host.get(), this.resourceProvider.get(), this.loginInteractor.get(), this.syncRequest.get(), this.userConfigRequest.get(), this.casLoginAction.get(), this.registerForPush.get(), this.viewState.get(), this.sessionManager.get(), this.sessionStore.get(), this.customerDetails.get(), this.favoriteAccounts.get(), this.legalTermsPreferences.get(), this.passwordValidator.get(), this.locationTracker.get(), this.actionHandler.get(), this.loginRouter.get(), this.twoStringTask.get(), this.reactivateErrorMapper.get(), this.cancelErrorMapper.get(), this.taskBuilder.get(), this.deviceIdentity.get(), this.biometricManager.get(), this.registerTaskBuilder.get(), this.registerErrorMapper.get(), this.dashboardPreferences.get(), this.accountCache.get(), this.languageUrlRequest.get(), this.permissionChecker.get(), this.authState.get(), this.securePreferences.get(), this.logger.get());
        // Remaining dependencies are member-injected after construction
        PresenterInjector.setAccountSettings(presenter, this.screenCounterRepository.get());
        // Setter names do not echo the fields that feed them. For example, the setAccountSettings
        // call just above receives the screenCounterRepository value, so the pairing of provider
        // to setter is defined only by these lines.
        PresenterInjector.setPaymentSession(presenter, this.paymentSession.get());
        PresenterInjector.setPreferences(presenter, this.preferences.get());
        PresenterInjector.setNavigator(presenter, this.activityNavigator.get());
        // The reviewCallback value enters through setDataLoader. Changing which field a setter
        // reads means editing this call, not renaming anything.
        PresenterInjector.setDataLoader(presenter, this.reviewCallback.get());
        // The resetPasswordRequest value enters through setPaymentEventHandler, following the same
        // naming mismatch as the calls around it.
        PresenterInjector.setPaymentEventHandler(presenter, this.resetPasswordRequest.get());
        // Receives a SyncRequest from receiptHandler, separate from the one the constructor
        // already received from syncRequest. Whether both are the same instance depends on how
        // each provider was bound.
        PresenterInjector.setReceiptHandler(presenter, this.receiptHandler.get());
        // The requestScheduler value enters through setEventPoster.
        PresenterInjector.setEventPoster(presenter, this.requestScheduler.get());
        // The sessionTimeoutControl value enters through setLoadingIndicator.
        PresenterInjector.setLoadingIndicator(presenter, this.sessionTimeoutControl.get());
        // This is the last of the ten setters. It supplies an ActionHandler from refresher,
        // separate from the actionHandler value passed to the constructor.
        PresenterInjector.setRefresher(presenter, this.refresher.get());
        // Returned only after all ten setters have run, so callers of get() receive a fully
        // injected presenter. Values delivered by setters are not yet present while the
        // LoginPresenter constructor runs, because they arrive only after it returns.
        return presenter;
    }
}
