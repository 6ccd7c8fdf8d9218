/*
 * Builds SessionPresenter instances for a dependency-injection graph, acting as a Provider that
 * holds one Provider per dependency. Each get call pulls a value from all 24 providers. The first
 * 14 go positionally into the SessionPresenter constructor through assemble. The remaining 10 are
 * handed to PresenterInjector setters on the finished object. create and the public constructor
 * are interchangeable ways to build the factory, and assemble can be called alone to construct a
 * presenter without the setter step. The factory keeps no state besides the providers, and get
 * always goes through new SessionPresenter, so each call returns a new presenter.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.startup.tasks.AccountTask;
import com.dorvibex.netcash.startup.tasks.VersionCheckListener;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Several dependency types appear twice (AuthState, SessionManager, ReviewCallback,
 * ActionHandler), with one provider feeding the constructor and the other feeding a setter.
 * Swapping two same-typed arguments in create or the constructor still compiles but routes each
 * instance to the wrong place.
 */
public final class ExtendedStartupPresenterFactory implements Provider<SessionPresenter> {
    /**
     * The first 14 fields, from baseContext through sessionManager, follow the parameter order of
     * SessionPresenter's constructor, and get relies on that order when it calls assemble.
     */
    private final Provider<PresenterHost> baseContext;
    private final Provider<ResourceProvider> sessionStore;
    private final Provider<AuthState> userProfile;
    private final Provider<AccountTask> account;
    private final Provider<VersionTask> loader;
    private final Provider<VersionCheckListener> dataSource;
    private final Provider<ActionHandler> analytics;
    private final Provider<EmptyBaseTask> repository;
    private final Provider<PublicAreaNavigator> resources;
    private final Provider<LegalTermsPreferences> navigator;
    private final Provider<SessionManager> settings;
    private final Provider<WalkthroughTask> eventState;
    private final Provider<ReviewCallback> configProvider;
    private final Provider<DeviceCapability> sessionManager;
    /**
     * From cacheStore down to clock, each field feeds exactly one PresenterInjector setter in get
     * and never reaches the constructor.
     */
    private final Provider<ScreenCounterRepository> cacheStore;
    /**
     * profileSource is a second AuthState provider, separate from userProfile: it supplies
     * setPaymentSession, while userProfile goes to the constructor.
     */
    private final Provider<AuthState> profileSource;
    /**
     * settingsSource feeds setPreferences, while the other SessionManager provider, settings, goes
     * to the constructor.
     */
    private final Provider<SessionManager> settingsSource;
    /**
     * authTokens is the only ActivityNavigator provider here and goes to setNavigator, not the
     * constructor.
     */
    private final Provider<ActivityNavigator> authTokens;
    /**
     * configSource feeds setDataLoader, while the other ReviewCallback provider, configProvider,
     * goes to the constructor.
     */
    private final Provider<ReviewCallback> configSource;
    private final Provider<ResetPasswordRequest> featureFlags;
    private final Provider<SyncRequest> sessionHelper;
    private final Provider<RequestScheduler> paymentGateway;
    private final Provider<SessionTimeoutControl> appSettings;
    /**
     * clock feeds setRefresher, while the other ActionHandler provider, analytics, goes to the
     * constructor.
     */
    private final Provider<ActionHandler> clock;

    /**
     * Only stores the providers without calling them, so no dependency is created until get runs.
     * A null argument is not checked here and would only surface when get dereferences it.
     */
    public ExtendedStartupPresenterFactory(Provider<PresenterHost> baseContext, Provider<ResourceProvider> sessionStore, Provider<AuthState> userProfile, Provider<AccountTask> account, Provider<VersionTask> loader, Provider<VersionCheckListener> dataSource, Provider<ActionHandler> analytics, Provider<EmptyBaseTask> repository, Provider<PublicAreaNavigator> resources, Provider<LegalTermsPreferences> navigator, Provider<SessionManager> settings, Provider<WalkthroughTask> eventState, Provider<ReviewCallback> configProvider, Provider<DeviceCapability> sessionManager, Provider<ScreenCounterRepository> cacheStore, Provider<AuthState> profileSource, Provider<SessionManager> settingsSource, Provider<ActivityNavigator> authTokens, Provider<ReviewCallback> configSource, Provider<ResetPasswordRequest> featureFlags, Provider<SyncRequest> sessionHelper, Provider<RequestScheduler> paymentGateway, Provider<SessionTimeoutControl> appSettings, Provider<ActionHandler> clock) {
        this.baseContext = baseContext;
        this.sessionStore = sessionStore;
        this.userProfile = userProfile;
        this.account = account;
        this.loader = loader;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.repository = repository;
        this.resources = resources;
        this.navigator = navigator;
        this.settings = settings;
        this.eventState = eventState;
        this.configProvider = configProvider;
        this.sessionManager = sessionManager;
        this.cacheStore = cacheStore;
        this.profileSource = profileSource;
        this.settingsSource = settingsSource;
        this.authTokens = authTokens;
        this.configSource = configSource;
        this.featureFlags = featureFlags;
        this.sessionHelper = sessionHelper;
        this.paymentGateway = paymentGateway;
        this.appSettings = appSettings;
        this.clock = clock;
    }

    /**
     * Static entry point taking the same 24 parameters in the same order as the constructor, which
     * it calls directly.
     */
    public static ExtendedStartupPresenterFactory create(Provider<PresenterHost> baseContext,
                                                         Provider<ResourceProvider> sessionStore,
                                                         Provider<AuthState> userProfile,
                                                         Provider<AccountTask> account,
                                                         Provider<VersionTask> loader,
                                                         Provider<VersionCheckListener> dataSource,
                                                         Provider<ActionHandler> analytics,
                                                         Provider<EmptyBaseTask> repository,
                                                         Provider<PublicAreaNavigator> resources,
                                                         Provider<LegalTermsPreferences> navigator,
                                                         Provider<SessionManager> settings,
                                                         Provider<WalkthroughTask> eventState,
                                                         Provider<ReviewCallback> configProvider,
                                                         Provider<DeviceCapability> sessionManager,
                                                         Provider<ScreenCounterRepository> cacheStore,
                                                         Provider<AuthState> profileSource,
                                                         Provider<SessionManager> settingsSource,
                                                         Provider<ActivityNavigator> authTokens,
                                                         Provider<ReviewCallback> configSource,
                                                         Provider<ResetPasswordRequest> featureFlags,
                                                         Provider<SyncRequest> sessionHelper,
                                                         Provider<RequestScheduler> paymentGateway,
                                                         Provider<SessionTimeoutControl> appSettings,
                                                         Provider<ActionHandler> clock) {
        return new ExtendedStartupPresenterFactory(baseContext, sessionStore, userProfile, account, loader, dataSource, analytics, repository, resources, navigator, settings, eventState, configProvider, sessionManager, cacheStore, profileSource, settingsSource, authTokens, configSource, featureFlags, sessionHelper, paymentGateway, appSettings, clock);
    }

    /**
     * Constructs a SessionPresenter from already-resolved values and does nothing more, so a
     * presenter built here alone has none of the ten setter values that get applies afterwards.
     * Arguments are passed positionally, so this parameter order must match SessionPresenter's
     * constructor.
     */
    public static SessionPresenter assemble(PresenterHost baseContext, ResourceProvider sessionStore,
                                            AuthState userProfile,
                                            AccountTask account, VersionTask loader,
                                            VersionCheckListener dataSource,
                                            ActionHandler analytics, EmptyBaseTask repository,
                                            PublicAreaNavigator resources,
                                            LegalTermsPreferences navigator, SessionManager settings,
                                            WalkthroughTask eventState,
                                            ReviewCallback configProvider,
                                            DeviceCapability sessionManager) {
        return new SessionPresenter(baseContext, sessionStore, userProfile, account, loader, dataSource, analytics, repository, resources, navigator, settings, eventState, configProvider, sessionManager);
    }

    // Builds the presenter, then injects the members of its base class.
    @Override
    public SessionPresenter get() {
        // Each provider's get is called once per presenter, in argument order. Whether that yields
        // a new or a shared instance depends on how each provider is scoped.
        SessionPresenter instance = assemble(baseContext.get(), sessionStore.get(), userProfile.get(), account.get(), loader.get(), dataSource.get(), analytics.get(), repository.get(), resources.get(), navigator.get(), settings.get(), eventState.get(), configProvider.get(), sessionManager.get());
        // The setters can only run after construction because they need the instance. Each one
        // takes the value of a single provider, in field order.
        PresenterInjector.setAccountSettings(instance, cacheStore.get());
        PresenterInjector.setPaymentSession(instance, profileSource.get());
        PresenterInjector.setPreferences(instance, settingsSource.get());
        PresenterInjector.setNavigator(instance, authTokens.get());
        PresenterInjector.setDataLoader(instance, configSource.get());
        PresenterInjector.setPaymentEventHandler(instance, featureFlags.get());
        PresenterInjector.setReceiptHandler(instance, sessionHelper.get());
        PresenterInjector.setEventPoster(instance, paymentGateway.get());
        PresenterInjector.setLoadingIndicator(instance, appSettings.get());
        PresenterInjector.setRefresher(instance, clock.get());
        return instance;
    }
}
