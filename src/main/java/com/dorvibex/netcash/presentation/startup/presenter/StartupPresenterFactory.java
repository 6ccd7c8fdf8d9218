/*
 * Builds StartupPresenter instances for the dependency graph, acting as a Provider that holds
 * fifteen per-dependency providers. get resolves five of them into the StartupPresenter
 * constructor through assemble. It passes the other ten, one each, to PresenterInjector setters on
 * the new object, so every call returns a fresh presenter. create mirrors the constructor, and
 * assemble builds a presenter without the setter step.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * ActivityNavigator and ActionHandler each have two providers here. authTokens and analytics feed
 * the constructor, while authTokensSecondary and clock feed setNavigator and setRefresher.
 * Swapping same-typed arguments compiles but sends instances to the wrong consumer.
 */
public final class StartupPresenterFactory implements Provider<StartupPresenter> {
    /**
     * baseContext through navigator follow StartupPresenter's constructor order. The field named
     * eventState holds the WalkthroughTask provider, and the one named navigator holds the
     * LegalTermsPreferences provider.
     */
    private final Provider<PresenterHost> baseContext;
    private final Provider<ActionHandler> analytics;
    private final Provider<WalkthroughTask> eventState;
    private final Provider<ActivityNavigator> authTokens;
    private final Provider<LegalTermsPreferences> navigator;
    /**
     * cacheStore through clock each back one setter call in get and never reach the constructor.
     */
    private final Provider<ScreenCounterRepository> cacheStore;
    private final Provider<AuthState> userProfile;
    private final Provider<SessionManager> settings;
    /**
     * authTokensSecondary is a separate ActivityNavigator provider from authTokens, so the value
     * passed to setNavigator and the one passed to the constructor can differ, depending on how
     * the two providers are scoped.
     */
    private final Provider<ActivityNavigator> authTokensSecondary;
    private final Provider<ReviewCallback> configSource;
    private final Provider<ResetPasswordRequest> featureFlags;
    private final Provider<SyncRequest> sessionHelper;
    private final Provider<RequestScheduler> paymentGateway;
    private final Provider<SessionTimeoutControl> appSettings;
    private final Provider<ActionHandler> clock;

    /**
     * Only stores the providers; nothing is resolved until get is called, and null arguments are
     * not checked here.
     */
    public StartupPresenterFactory(Provider<PresenterHost> baseContext, Provider<ActionHandler> analytics, Provider<WalkthroughTask> eventState, Provider<ActivityNavigator> authTokens, Provider<LegalTermsPreferences> navigator, Provider<ScreenCounterRepository> cacheStore, Provider<AuthState> userProfile, Provider<SessionManager> settings, Provider<ActivityNavigator> authTokensSecondary, Provider<ReviewCallback> configSource, Provider<ResetPasswordRequest> featureFlags, Provider<SyncRequest> sessionHelper, Provider<RequestScheduler> paymentGateway, Provider<SessionTimeoutControl> appSettings, Provider<ActionHandler> clock) {
        this.baseContext = baseContext;
        this.analytics = analytics;
        this.eventState = eventState;
        this.authTokens = authTokens;
        this.navigator = navigator;
        this.cacheStore = cacheStore;
        this.userProfile = userProfile;
        this.settings = settings;
        this.authTokensSecondary = authTokensSecondary;
        this.configSource = configSource;
        this.featureFlags = featureFlags;
        this.sessionHelper = sessionHelper;
        this.paymentGateway = paymentGateway;
        this.appSettings = appSettings;
        this.clock = clock;
    }

    /**
     * Takes the same 15 parameters in the same order as the constructor it calls.
     */
    public static StartupPresenterFactory create(Provider<PresenterHost> baseContext,
                                                 Provider<ActionHandler> analytics,
                                                 Provider<WalkthroughTask> eventState,
                                                 Provider<ActivityNavigator> authTokens,
                                                 Provider<LegalTermsPreferences> navigator,
                                                 Provider<ScreenCounterRepository> cacheStore,
                                                 Provider<AuthState> userProfile,
                                                 Provider<SessionManager> settings,
                                                 Provider<ActivityNavigator> authTokensSecondary,
                                                 Provider<ReviewCallback> configSource,
                                                 Provider<ResetPasswordRequest> featureFlags,
                                                 Provider<SyncRequest> sessionHelper,
                                                 Provider<RequestScheduler> paymentGateway,
                                                 Provider<SessionTimeoutControl> appSettings,
                                                 Provider<ActionHandler> clock) {
        return new StartupPresenterFactory(baseContext, analytics, eventState, authTokens, navigator, cacheStore, userProfile, settings, authTokensSecondary, configSource, featureFlags, sessionHelper, paymentGateway, appSettings, clock);
    }

    /**
     * Positional call into StartupPresenter's injectable constructor, so the parameter order must
     * match it. A presenter built here alone lacks the ten setter values that get applies.
     */
    public static StartupPresenter assemble(PresenterHost baseContext, ActionHandler analytics,
                                            WalkthroughTask eventState, ActivityNavigator authTokens,
                                            LegalTermsPreferences navigator) {
        return new StartupPresenter(baseContext, analytics, eventState, authTokens, navigator);
    }

    // Builds the presenter, then injects the members of its base class.
    @Override
    public StartupPresenter get() {
        // Each of the five constructor providers is resolved once per call, in the order the
        // constructor expects.
        StartupPresenter instance = assemble(baseContext.get(), analytics.get(), eventState.get(), authTokens.get(), navigator.get());
        // The setters come after construction because they act on the built instance. Each takes
        // the value of one of the remaining ten providers, following field order.
        PresenterInjector.setAccountSettings(instance, cacheStore.get());
        PresenterInjector.setPaymentSession(instance, userProfile.get());
        PresenterInjector.setPreferences(instance, settings.get());
        PresenterInjector.setNavigator(instance, authTokensSecondary.get());
        PresenterInjector.setDataLoader(instance, configSource.get());
        PresenterInjector.setPaymentEventHandler(instance, featureFlags.get());
        PresenterInjector.setReceiptHandler(instance, sessionHelper.get());
        PresenterInjector.setEventPoster(instance, paymentGateway.get());
        PresenterInjector.setLoadingIndicator(instance, appSettings.get());
        PresenterInjector.setRefresher(instance, clock.get());
        return instance;
    }
}
