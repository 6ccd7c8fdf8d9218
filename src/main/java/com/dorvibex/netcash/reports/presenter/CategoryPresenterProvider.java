/*
 * Builds an AccountSelectPresenterImpl on every get() call. First it passes seven dependencies,
 * including a FilterTask, a ReportItemListMapper and an ActionHandler, to the constructor through
 * newPresenter. Then it sets ten more through the static PresenterInjector setters. Two fields
 * hold Provider<ActionHandler>: one feeds the constructor and the other feeds setRefresher, and
 * each is resolved separately, so the presenter can receive the same handler twice or two
 * different ones. create and newPresenter mirror the constructor and the construction-only step.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.report.mapping.ReportItemListMapper;

import javax.inject.Provider;

/**
 * The raw Provider interface is implemented with a covariant get() returning
 * AccountSelectPresenterImpl.
 */
public final class CategoryPresenterProvider implements Provider {
    /**
     * The first seven provider fields, through resourcesProvider, supply the constructor
     * arguments; the rest are used by the setter stage.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<FilterTask> filterTaskProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<ReportItemListMapper> reportItemListMapperProvider;
    /**
     * This ActionHandler is passed to the presenter's constructor as its fifth argument.
     */
    private final Provider<ActionHandler> actionHandlerProvider;
    private final Provider<ReportNavigator> reportNavigatorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    /**
     * Its value goes to setAccountSettings, and authStateProvider's goes to setPaymentSession.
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
     * This ActionHandler goes only to setRefresher, after construction.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Arguments are stored by position. actionHandlerProvider and refresherProvider are both
     * Provider<ActionHandler>, so swapping them still compiles but gives the constructor and
     * setRefresher each other's handler.
     */
    public CategoryPresenterProvider(Provider<PresenterHost> presenterHostProvider, Provider<FilterTask> filterTaskProvider, Provider<SessionState> sessionStateProvider, Provider<ReportItemListMapper> reportItemListMapperProvider, Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> reportNavigatorProvider, Provider<ResourceProvider> resourcesProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        // Assignment is purely positional; no provider is called while the factory is being built.
        this.presenterHostProvider = presenterHostProvider;
        this.filterTaskProvider = filterTaskProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.reportItemListMapperProvider = reportItemListMapperProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.reportNavigatorProvider = reportNavigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    @Override
    public AccountSelectPresenterImpl get() {
        // The arguments are evaluated left to right, so actionHandlerProvider.get() runs fifth and
        // before every setter-stage provider. The FilterTask and ReportItemListMapper are
        // available to the constructor, unlike the setter values.
        AccountSelectPresenterImpl newPresenter = newPresenter(this.presenterHostProvider.get(), this.filterTaskProvider.get(), this.sessionStateProvider.get(), this.reportItemListMapperProvider.get(), this.actionHandlerProvider.get(), this.reportNavigatorProvider.get(), this.resourcesProvider.get());
        // Setter injection happens after construction, so none of these values can be used inside
        // the presenter's constructor.
        PresenterInjector.setAccountSettings(newPresenter, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.activityNavigatorProvider.get());
        // ReviewCallback is set as the data loader, and on the next line ResetPasswordRequest is
        // set as the payment event handler.
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutControlProvider.get());
        // The second ActionHandler is resolved here, separately from the one given to the
        // constructor. If both fields wrap the same provider, that provider is still called twice
        // for each presenter.
        PresenterInjector.setRefresher(newPresenter, this.refresherProvider.get());
        // The presenter is returned with both stages applied.
        return newPresenter;
    }

    /**
     * Forwards all seventeen providers to the constructor in the same order. Positions five and
     * seventeen both take Provider<ActionHandler>, so the compiler does not check their order here
     * either.
     */
    public static CategoryPresenterProvider create(Provider<PresenterHost> presenterHostProvider, Provider<FilterTask> filterTaskProvider, Provider<SessionState> sessionStateProvider, Provider<ReportItemListMapper> reportItemListMapperProvider, Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> reportNavigatorProvider, Provider<ResourceProvider> resourcesProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        CategoryPresenterProvider categoryPresenterProvider = new CategoryPresenterProvider(presenterHostProvider, filterTaskProvider, sessionStateProvider, reportItemListMapperProvider, actionHandlerProvider, reportNavigatorProvider, resourcesProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
        return categoryPresenterProvider;
    }

    /**
     * Constructor stage only; the result lacks the ten values that get() sets afterwards through
     * PresenterInjector.
     */
    public static AccountSelectPresenterImpl newPresenter(PresenterHost presenterHost, FilterTask filterTask, SessionState sessionState, ReportItemListMapper reportItemListMapper, ActionHandler actionHandler, ReportNavigator reportNavigator, ResourceProvider resourceProvider) {
        AccountSelectPresenterImpl accountSelectPresenterImpl = new AccountSelectPresenterImpl(presenterHost, filterTask, sessionState, reportItemListMapper, actionHandler, reportNavigator, resourceProvider);
        return accountSelectPresenterImpl;
    }
}
