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
 * Builds an AccountSelectPresenterImpl in two stages: seven dependencies go through newPresenter
 * into the constructor, then ten more are handed over through PresenterInjector setters. Each
 * get() call asks every provider again and returns a new presenter, because nothing is cached
 * here.
 */
public final class CategoryPresenterProvider implements Provider {
    private final Provider<PresenterHost> connectionProvider;
    private final Provider<FilterTask> resourceProvider;
    private final Provider<SessionState> filterProvider;
    private final Provider<ReportItemListMapper> reportLoaderProvider;
    private final Provider<ActionHandler> eventBusProvider;
    private final Provider<ReportNavigator> sessionProvider;
    private final Provider<ResourceProvider> stringProvider;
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
     * Arguments are stored by position. provider5 and provider17 are both Provider<ActionHandler>,
     * so swapping them still compiles but gives the constructor and setRefresher each other's
     * handler.
     */
    public CategoryPresenterProvider(Provider<PresenterHost> provider, Provider<FilterTask> provider2, Provider<SessionState> provider3, Provider<ReportItemListMapper> provider4, Provider<ActionHandler> provider5, Provider<ReportNavigator> provider6, Provider<ResourceProvider> provider7, Provider<ScreenCounterRepository> provider8, Provider<AuthState> provider9, Provider<SessionManager> provider10, Provider<ActivityNavigator> provider11, Provider<ReviewCallback> provider12, Provider<ResetPasswordRequest> provider13, Provider<SyncRequest> provider14, Provider<RequestScheduler> provider15, Provider<SessionTimeoutControl> provider16, Provider<ActionHandler> provider17) {
        this.connectionProvider = provider;
        this.resourceProvider = provider2;
        this.filterProvider = provider3;
        this.reportLoaderProvider = provider4;
        this.eventBusProvider = provider5;
        this.sessionProvider = provider6;
        this.stringProvider = provider7;
        this.counterRepositoryProvider = provider8;
        this.authStateProvider = provider9;
        this.sessionManagerProvider = provider10;
        this.activityNavigatorProvider = provider11;
        this.reviewCallbackProvider = provider12;
        this.resetPasswordRequestProvider = provider13;
        this.syncRequestProvider = provider14;
        this.requestSchedulerProvider = provider15;
        this.sessionTimeoutProvider = provider16;
        this.actionHandlerProvider = provider17;
    }

    @Override
    public AccountSelectPresenterImpl get() {
        // Only the first seven providers feed the constructor, in the order newPresenter declares
        // them. The setters below run afterwards, on the already constructed object.
        AccountSelectPresenterImpl newPresenter = newPresenter(this.connectionProvider.get(), this.resourceProvider.get(), this.filterProvider.get(), this.reportLoaderProvider.get(), this.eventBusProvider.get(), this.sessionProvider.get(), this.stringProvider.get());
        // Each setter gets its own fresh get() result. The presenter has all seventeen
        // dependencies only once this method returns.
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
    public static CategoryPresenterProvider create(Provider<PresenterHost> provider, Provider<FilterTask> provider2, Provider<SessionState> provider3, Provider<ReportItemListMapper> provider4, Provider<ActionHandler> provider5, Provider<ReportNavigator> provider6, Provider<ResourceProvider> provider7, Provider<ScreenCounterRepository> provider8, Provider<AuthState> provider9, Provider<SessionManager> provider10, Provider<ActivityNavigator> provider11, Provider<ReviewCallback> provider12, Provider<ResetPasswordRequest> provider13, Provider<SyncRequest> provider14, Provider<RequestScheduler> provider15, Provider<SessionTimeoutControl> provider16, Provider<ActionHandler> provider17) {
        CategoryPresenterProvider categoryPresenterProvider = new CategoryPresenterProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        return categoryPresenterProvider;
    }

    /**
     * A presenter made here has none of the PresenterInjector values that get() adds afterwards.
     */
    public static AccountSelectPresenterImpl newPresenter(PresenterHost presenterHost, FilterTask filterTask, SessionState sessionState, ReportItemListMapper reportItemListMapper, ActionHandler actionHandler, ReportNavigator reportNavigator, ResourceProvider resourceProvider) {
        AccountSelectPresenterImpl accountSelectPresenterImpl = new AccountSelectPresenterImpl(presenterHost, filterTask, sessionState, reportItemListMapper, actionHandler, reportNavigator, resourceProvider);
        return accountSelectPresenterImpl;
    }
}
