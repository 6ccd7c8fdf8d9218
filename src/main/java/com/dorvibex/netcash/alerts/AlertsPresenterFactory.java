/*
 * Assembles a new AlertsPresenter on each get call from twelve stored providers. The constructor
 * and create only keep the providers. get resolves each one once per call, builds the presenter
 * through newInstance, then passes the remaining values to PresenterInjector before returning it.
 * The setters run after construction, so AlertsPresenter's constructor and anything it triggers
 * cannot rely on those ten values. newInstance can also be called on its own, which skips the
 * setter step entirely.
 */
package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds an AlertsPresenter: two providers feed its constructor, the other ten go through
 * PresenterInjector setters in the same order ListPresenterFactory uses.
 */
public final class AlertsPresenterFactory implements Provider {
    /**
     * Providers are held unresolved and nothing is fetched until get, so a failing or null
     * provider shows up only when a presenter is requested.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    /**
     * Supplies the SelectionState that AlertsPresenter reads through getSelectedTransaction on
     * every refreshScreen.
     */
    private final Provider<SelectionState> selectionStateProvider;

    /**
     * First of the ten setter dependencies. The remaining fields follow the order in which get
     * applies them.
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
     * This is the only ActionHandler this factory takes, and it ends up in setRefresher.
     * ListPresenterFactory takes a second ActionHandler for its constructor.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Stores each argument in its matching field without checks. The twelve provider types all
     * differ, so a mismatched argument order fails to compile.
     */
    public AlertsPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<SelectionState> selectionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.selectionStateProvider = selectionStateProvider;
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
     * Static equivalent of the constructor, taking the same twelve providers in the same order.
     */
    public static AlertsPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<SelectionState> selectionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        return new AlertsPresenterFactory(presenterHostProvider, selectionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Builds with only the two constructor dependencies, so a presenter made here has none of the
     * ten PresenterInjector setters applied.
     */
    public static AlertsPresenter newInstance(PresenterHost paramPresenterHost, SelectionState paramSelectionState) {
        return new AlertsPresenter(paramPresenterHost, paramSelectionState);
    }

    /**
     * Returns a new presenter on every call. Whether its dependencies are shared with earlier
     * presenters depends only on what the providers return.
     */
    @Override
    public AlertsPresenter get() {
        AlertsPresenter alertsPresenter = newInstance(this.presenterHostProvider.get(), this.selectionStateProvider.get());
        // The setters pair values with names by position, not by matching names:
        // ScreenCounterRepository goes to setAccountSettings, AuthState to setPaymentSession, and
        // so on down the list.
        PresenterInjector.setAccountSettings(alertsPresenter, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(alertsPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(alertsPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(alertsPresenter, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(alertsPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(alertsPresenter, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(alertsPresenter, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(alertsPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(alertsPresenter, this.sessionTimeoutControlProvider.get());
        // Runs last, so the presenter is handed out only after all ten setters have been applied.
        PresenterInjector.setRefresher(alertsPresenter, this.actionHandlerProvider.get());
        return alertsPresenter;
    }
}
