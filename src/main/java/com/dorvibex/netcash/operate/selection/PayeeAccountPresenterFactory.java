/*
 * Supplies fully wired OriginatorPresenterImpl objects through the javax.inject Provider contract.
 * The twelve dependency providers given at construction sit in final fields and are not queried
 * until get() runs. Each get() call first builds the presenter from the host and session-state
 * providers, then passes the other ten dependencies in through PresenterInjector's static setters,
 * and returns it only after the last setter. The static create and newInstance methods build the
 * factory or a bare presenter without going through get().
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Holds no state beyond the provider fields and changes none of them, so one factory can serve any
 * number of get() calls with nothing cached between them.
 */
public final class PayeeAccountPresenterFactory implements Provider<OriginatorPresenterImpl> {
    /**
     * Each provider field is assigned once in the constructor and read only inside get(); a null
     * provider is not rejected here and only fails when get() first calls it.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    /**
     * Feeds the presenter's constructor, unlike the ten providers declared after it, whose values
     * are applied after construction through PresenterInjector.
     */
    private final Provider<SessionState> sessionStateProvider;

    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutProvider;

    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Arguments are stored exactly as given; create passes them positionally in this same order,
     * so reordering these parameters means changing that call too.
     */
    public PayeeAccountPresenterFactory(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutProvider = sessionTimeoutProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public OriginatorPresenterImpl get() {
        // Java evaluates arguments left to right, so the host provider is queried before the
        // session-state provider, and both reach the constructor before any setter runs.
        OriginatorPresenterImpl instance = newInstance(presenterHostProvider.get(), sessionStateProvider.get());
        // Each of the ten setter lines queries its provider once per get() and pairs it with one
        // injector method, for example ScreenCounterRepository goes to setAccountSettings and
        // AuthState to setPaymentSession; moving a value to another line changes which dependency
        // the presenter receives.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        // Reached only after all ten setters have returned, so this method never hands out a
        // partly injected presenter.
        return instance;
    }

    /**
     * Static shortcut that forwards all twelve providers unchanged to the constructor, adding no
     * checks or caching.
     */
    public static PayeeAccountPresenterFactory create(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        return new PayeeAccountPresenterFactory(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutProvider, actionHandlerProvider);
    }

    /**
     * Builds a presenter from its two constructor dependencies only; no PresenterInjector setter
     * is called here, so a caller using this directly must apply those setters itself to get what
     * get() returns.
     */
    public static OriginatorPresenterImpl newInstance(PresenterHost presenterHost,
                                                      SessionState repository) {
        return new OriginatorPresenterImpl(presenterHost, repository);
    }
}
