/*
 * Builds a PayeeSelectPresenterImpl on every get() call. Only a PresenterHost and a SessionState
 * go to its constructor through newPresenter; the other ten dependencies are set afterwards
 * through the same PresenterInjector setters, each resolved by one call to its own provider.
 * create mirrors the constructor, and newPresenter performs only the construction step.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, with get() narrowed to PayeeSelectPresenterImpl.
 */
public final class ProductPresenterProvider implements Provider {
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<SessionState> sessionStateProvider;
    /**
     * This and every provider field after it feed the setter stage; only the two fields above feed
     * the constructor.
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
     * The only ActionHandler here, passed to setRefresher.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * The twelve parameter types are all distinct, so a misordered call does not compile. The
     * constructor only stores the providers and calls none of them.
     */
    public ProductPresenterProvider(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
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

    @Override
    public PayeeSelectPresenterImpl get() {
        // The two constructor dependencies are requested before any setter-stage dependency.
        PayeeSelectPresenterImpl newPresenter = newPresenter(this.presenterHostProvider.get(), this.sessionStateProvider.get());
        // Construction has already finished here, so the presenter's constructor cannot depend on
        // these ten values.
        PresenterInjector.setAccountSettings(newPresenter, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        // SyncRequest goes to setReceiptHandler and RequestScheduler, on the next line, goes to
        // setEventPoster.
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(newPresenter, this.actionHandlerProvider.get());
        return newPresenter;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static ProductPresenterProvider create(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        ProductPresenterProvider productPresenterProvider = new ProductPresenterProvider(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        return productPresenterProvider;
    }

    /**
     * Builds the presenter without the setter stage, leaving those ten values unset unless the
     * caller supplies them through PresenterInjector.
     */
    public static PayeeSelectPresenterImpl newPresenter(PresenterHost presenterHost, SessionState sessionState) {
        PayeeSelectPresenterImpl payeeSelectPresenterImpl = new PayeeSelectPresenterImpl(presenterHost, sessionState);
        return payeeSelectPresenterImpl;
    }
}
