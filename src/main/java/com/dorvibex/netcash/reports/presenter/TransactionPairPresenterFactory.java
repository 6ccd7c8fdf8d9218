/*
 * Builds TransactionPairPresenter instances for dependency injection. Of its twelve providers,
 * only the first two, the host and the session state, reach the presenter's constructor. The other
 * ten are resolved in get() and handed one by one to PresenterInjector setters after construction.
 * Each get() call resolves all twelve providers once and returns a new presenter. create and
 * newInstance are static ways to build the factory and a bare presenter.
 */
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
 * Implements the raw Provider type so get() can return TransactionPairPresenter directly.
 */
public final class TransactionPairPresenterFactory implements Provider {
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<SessionState> sessionStateProvider;
    /**
     * This field and every one after it are used only for injection after construction, each by
     * one setter.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * The only ActionHandler provider here; it goes to setRefresher, since the constructor takes
     * no handler.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public TransactionPairPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.sessionStateProvider = sessionStateProvider;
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

    /**
     * Passes the twelve providers to the constructor in the same order, so two providers of the
     * same type must not be swapped.
     */
    public static TransactionPairPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        return new TransactionPairPresenterFactory(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Gives a presenter with only the host and session state set; the ten injector members stay
     * unset unless the caller sets them.
     */
    public static TransactionPairPresenter newInstance(PresenterHost baseView, SessionState user) {
        return new TransactionPairPresenter(baseView, user);
    }

    @Override
    public TransactionPairPresenter get() {
        // The two constructor dependencies are resolved before any setter runs.
        TransactionPairPresenter instance = newInstance(presenterHostProvider.get(), sessionStateProvider.get());
        // One setter per remaining provider, in the same order as the other factories in this
        // package, so a member set here is not available inside the presenter's constructor.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        // The refresher is set last, after the other nine injected members.
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        return instance;
    }
}
