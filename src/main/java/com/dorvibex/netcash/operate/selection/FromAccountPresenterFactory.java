/*
 * Builds FromAccountPresenterImpl instances for injection in two steps. get() first passes a host
 * and a session state to the constructor through newInstance, then hands ten more dependencies to
 * the new object through PresenterInjector setters. Each of the twelve providers is kept as given
 * and is asked for a value once per get() call, so every presenter receives whatever its providers
 * yield at that moment. create() is a static route to the same constructor, and newInstance()
 * builds a presenter from the two constructor arguments only, without the setter step.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class FromAccountPresenterFactory implements Provider<FromAccountPresenterImpl> {
    /**
     * Supplies the host passed as the first constructor argument of each new presenter.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Supplies the SessionState that the presenter reads its accounts from through getOffers().
     */
    private final Provider<SessionState> accountSourceProvider;

    /**
     * screenCounterRepositoryProvider goes to setAccountSettings, resetPasswordRequestProvider to
     * setPaymentEventHandler, requestSchedulerProvider to setEventPoster and
     * sessionTimeoutControlProvider to setLoadingIndicator.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    /**
     * Feeds setPaymentSession; like every provider after the first two, it is used only in the
     * setter step of get(), not by the constructor.
     */
    private final Provider<AuthState> authStateProvider;

    /**
     * sessionManagerProvider feeds setPreferences, activityNavigatorProvider feeds setNavigator
     * and reviewCallbackProvider feeds setDataLoader.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    /**
     * Feeds setReceiptHandler.
     */
    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /**
     * Feeds setRefresher, the last setter that get() calls.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Stores each provider without calling it, so no dependency is resolved until get() runs; a
     * null provider passed here fails only later, with a NullPointerException at the first get().
     */
    public FromAccountPresenterFactory(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> accountSourceProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> actionHandlerProvider) {

        this.contextProvider = contextProvider;
        this.accountSourceProvider = accountSourceProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public FromAccountPresenterImpl get() {
        // The presenter is built first from the two constructor dependencies, because the setters
        // below need an existing object to write into.
        FromAccountPresenterImpl instance =
                newInstance(contextProvider.get(), accountSourceProvider.get());
        // Each setter pulls its own value from its provider at this point, in the order written,
        // and the presenter is returned only after all ten have run.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor with the same parameter order; it adds no checks and
     * calls no provider.
     */
    public static FromAccountPresenterFactory create(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> accountSourceProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        return new FromAccountPresenterFactory(
                contextProvider,
                accountSourceProvider,
                screenCounterRepositoryProvider,
                authStateProvider,
                sessionManagerProvider,
                activityNavigatorProvider,
                reviewCallbackProvider,
                resetPasswordRequestProvider,
                syncRequestProvider,
                requestSchedulerProvider,
                sessionTimeoutControlProvider,
                actionHandlerProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, with none of the PresenterInjector
     * setters applied; get() is the route that also applies them.
     */
    public static FromAccountPresenterImpl newInstance(
            PresenterHost context, SessionState accountSource) {
        return new FromAccountPresenterImpl(context, accountSource);
    }
}
