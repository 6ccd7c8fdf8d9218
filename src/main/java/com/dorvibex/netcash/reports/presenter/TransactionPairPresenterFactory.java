package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds a TransactionPairPresenter. Only the host and SessionState go through its constructor,
 * and the other ten providers are applied afterwards through PresenterInjector.
 */
public final class TransactionPairPresenterFactory implements Provider {
    private final Provider<PresenterHost> baseProvider;
    private final Provider<SessionState> accountProvider;
    private final Provider<ScreenCounterRepository> dataProvider;
    private final Provider<AuthState> cacheProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<ActivityNavigator> threadProvider;
    private final Provider<ReviewCallback> paramsProvider;
    private final Provider<ResetPasswordRequest> networkProvider;
    private final Provider<SyncRequest> trackerProvider;
    private final Provider<RequestScheduler> logProvider;
    private final Provider<SessionTimeoutControl> appContextProvider;
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * userProvider is stored in accountProvider, and the parameter named accountProvider is stored
     * in dataProvider.
     */
    public TransactionPairPresenterFactory(Provider<PresenterHost> baseProvider, Provider<SessionState> userProvider, Provider<ScreenCounterRepository> accountProvider, Provider<AuthState> activityProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> loaderProvider, Provider<ReviewCallback> userAgentProvider, Provider<ResetPasswordRequest> eventPosterProvider, Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> accountTaskProvider, Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
        this.baseProvider = baseProvider;
        this.accountProvider = userProvider;
        this.dataProvider = accountProvider;
        this.cacheProvider = activityProvider;
        this.settingsProvider = preferencesProvider;
        this.threadProvider = loaderProvider;
        this.paramsProvider = userAgentProvider;
        this.networkProvider = eventPosterProvider;
        this.trackerProvider = receiptHandlerProvider;
        this.logProvider = accountTaskProvider;
        this.appContextProvider = loadingIndicatorProvider;
        this.eventBusProvider = refresherProvider;
    }

    /**
     * All twelve parameter types differ, so the compiler rejects any swapped argument here.
     */
    public static TransactionPairPresenterFactory create(Provider<PresenterHost> baseProvider, Provider<SessionState> userProvider, Provider<ScreenCounterRepository> accountProvider, Provider<AuthState> activityProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> loaderProvider, Provider<ReviewCallback> userAgentProvider, Provider<ResetPasswordRequest> eventPosterProvider, Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> accountTaskProvider, Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
        return new TransactionPairPresenterFactory(baseProvider, userProvider, accountProvider, activityProvider, preferencesProvider, loaderProvider, userAgentProvider, eventPosterProvider, receiptHandlerProvider, accountTaskProvider, loadingIndicatorProvider, refresherProvider);
    }

    public static TransactionPairPresenter newInstance(PresenterHost baseView, SessionState user) {
        return new TransactionPairPresenter(baseView, user);
    }

    @Override
    public TransactionPairPresenter get() {
        // This builds a new presenter on every call. The setters below run after construction, so
        // the constructor sees only the host and the session.
        TransactionPairPresenter instance = newInstance(baseProvider.get(), accountProvider.get());
        PresenterInjector.setAccountSettings(instance, dataProvider.get());
        PresenterInjector.setPaymentSession(instance, cacheProvider.get());
        PresenterInjector.setPreferences(instance, settingsProvider.get());
        PresenterInjector.setNavigator(instance, threadProvider.get());
        PresenterInjector.setDataLoader(instance, paramsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, networkProvider.get());
        PresenterInjector.setReceiptHandler(instance, trackerProvider.get());
        PresenterInjector.setEventPoster(instance, logProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appContextProvider.get());
        PresenterInjector.setRefresher(instance, eventBusProvider.get());
        return instance;
    }
}
