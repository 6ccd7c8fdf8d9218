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
 * Builds a PayeeSelectPresenterImpl. Only two dependencies go to its constructor; the other ten
 * are set through PresenterInjector. A new presenter is returned on every call.
 */
public final class ProductPresenterProvider implements Provider {
    private final Provider<PresenterHost> connectionProvider;
    private final Provider<SessionState> filterProvider;
    private final Provider<ScreenCounterRepository> counterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutProvider;
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Arguments are stored by position and follow the order of the create parameters.
     */
    public ProductPresenterProvider(Provider<PresenterHost> provider, Provider<SessionState> provider2, Provider<ScreenCounterRepository> provider3, Provider<AuthState> provider4, Provider<SessionManager> provider5, Provider<ActivityNavigator> provider6, Provider<ReviewCallback> provider7, Provider<ResetPasswordRequest> provider8, Provider<SyncRequest> provider9, Provider<RequestScheduler> provider10, Provider<SessionTimeoutControl> provider11, Provider<ActionHandler> provider12) {
        this.connectionProvider = provider;
        this.filterProvider = provider2;
        this.counterRepositoryProvider = provider3;
        this.authStateProvider = provider4;
        this.sessionManagerProvider = provider5;
        this.activityNavigatorProvider = provider6;
        this.reviewCallbackProvider = provider7;
        this.resetPasswordRequestProvider = provider8;
        this.syncRequestProvider = provider9;
        this.requestSchedulerProvider = provider10;
        this.sessionTimeoutProvider = provider11;
        this.actionHandlerProvider = provider12;
    }

    @Override
    public PayeeSelectPresenterImpl get() {
        // Only the host and the SessionState are constructor arguments. Everything else arrives
        // after construction.
        PayeeSelectPresenterImpl newPresenter = newPresenter(this.connectionProvider.get(), this.filterProvider.get());
        PresenterInjector.setAccountSettings(newPresenter, this.counterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutProvider.get());
        PresenterInjector.setRefresher(newPresenter, this.actionHandlerProvider.get());
        return newPresenter;
    }

    /**
     * Static factory that takes the same arguments, in the same order, as the constructor.
     */
    public static ProductPresenterProvider create(Provider<PresenterHost> provider, Provider<SessionState> provider2, Provider<ScreenCounterRepository> provider3, Provider<AuthState> provider4, Provider<SessionManager> provider5, Provider<ActivityNavigator> provider6, Provider<ReviewCallback> provider7, Provider<ResetPasswordRequest> provider8, Provider<SyncRequest> provider9, Provider<RequestScheduler> provider10, Provider<SessionTimeoutControl> provider11, Provider<ActionHandler> provider12) {
        ProductPresenterProvider productPresenterProvider = new ProductPresenterProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        return productPresenterProvider;
    }

    /**
     * Returns a presenter without any of the setter-injected dependencies.
     */
    public static PayeeSelectPresenterImpl newPresenter(PresenterHost presenterHost, SessionState sessionState) {
        PayeeSelectPresenterImpl payeeSelectPresenterImpl = new PayeeSelectPresenterImpl(presenterHost, sessionState);
        return payeeSelectPresenterImpl;
    }
}
