package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks.LoadAccountRequest;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Provider<DetailPresenter> {
    private final Provider<PresenterHost> contextProvider;

    private final Provider<SelectionState> holderProvider;

    private final Provider<ApproveReviewNavigator> navigatorProvider;

    private final Provider<LoadAccountRequest> alertsRepositoryProvider;

    private final Provider<ActionHandler> analyticsProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<PermissionChecker> permissionsProvider;

    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private final Provider<ActionHandler> refresherProvider;

    public DetailPresenterFactory(Provider<PresenterHost> contextProvider,
            Provider<SelectionState> holderProvider,
            Provider<ApproveReviewNavigator> navigatorProvider, Provider<LoadAccountRequest> alertsRepositoryProvider,
            Provider<ActionHandler> analyticsProvider, Provider<ResourceProvider> resourcesProvider, Provider<PermissionChecker> permissionsProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.navigatorProvider = navigatorProvider;
        this.alertsRepositoryProvider = alertsRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.permissionsProvider = permissionsProvider;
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

    public static DetailPresenterFactory create(Provider<PresenterHost> contextProvider,
            Provider<SelectionState> holderProvider, Provider<ApproveReviewNavigator> navigatorProvider,
            Provider<LoadAccountRequest> alertsRepositoryProvider, Provider<ActionHandler> analyticsProvider, Provider<ResourceProvider> resourcesProvider,
            Provider<PermissionChecker> permissionsProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new DetailPresenterFactory(contextProvider, holderProvider, navigatorProvider,
                alertsRepositoryProvider, analyticsProvider, resourcesProvider, permissionsProvider,
                screenCounterRepositoryProvider, authStateProvider,
                sessionManagerProvider,
                activityNavigatorProvider,
                reviewCallbackProvider,
                resetPasswordRequestProvider,
                syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    public static DetailPresenter newInstance(PresenterHost context,
            SelectionState holder,
            ApproveReviewNavigator navigator, LoadAccountRequest alertsRepository, ActionHandler analytics, ResourceProvider resources,
            PermissionChecker permissions) {
        return new DetailPresenter(context, holder, navigator, alertsRepository, analytics, resources, permissions);
    }

    @Override
    public DetailPresenter get() {
        DetailPresenter instance = newInstance(contextProvider.get(), holderProvider.get(),
                navigatorProvider.get(), alertsRepositoryProvider.get(), analyticsProvider.get(),
                resourcesProvider.get(), permissionsProvider.get());
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }
}
