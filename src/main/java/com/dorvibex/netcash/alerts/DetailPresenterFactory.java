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

    private final Provider<ScreenCounterRepository> trackerProvider;

    private final Provider<AuthState> featureFlagsProvider;

    private final Provider<SessionManager> preferencesProvider;

    private final Provider<ActivityNavigator> settingsProvider;

    private final Provider<ReviewCallback> sessionProvider;

    private final Provider<ResetPasswordRequest> userProvider;

    private final Provider<SyncRequest> userRepositoryProvider;

    private final Provider<RequestScheduler> networkProvider;

    private final Provider<SessionTimeoutControl> listPresenterProvider;

    private final Provider<ActionHandler> loggerProvider;

    public DetailPresenterFactory(Provider<PresenterHost> contextProvider,
            Provider<SelectionState> holderProvider,
            Provider<ApproveReviewNavigator> navigatorProvider, Provider<LoadAccountRequest> alertsRepositoryProvider,
            Provider<ActionHandler> analyticsProvider, Provider<ResourceProvider> resourcesProvider, Provider<PermissionChecker> permissionsProvider,
            Provider<ScreenCounterRepository> trackerProvider,
            Provider<AuthState> featureFlagsProvider,
            Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> settingsProvider, Provider<ReviewCallback> sessionProvider,
            Provider<ResetPasswordRequest> userProvider, Provider<SyncRequest> userRepositoryProvider,
            Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> listPresenterProvider,
            Provider<ActionHandler> loggerProvider) {
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.navigatorProvider = navigatorProvider;
        this.alertsRepositoryProvider = alertsRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.permissionsProvider = permissionsProvider;
        this.trackerProvider = trackerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.networkProvider = networkProvider;
        this.listPresenterProvider = listPresenterProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DetailPresenterFactory create(Provider<PresenterHost> contextProvider,
            Provider<SelectionState> holderProvider, Provider<ApproveReviewNavigator> navigatorProvider,
            Provider<LoadAccountRequest> alertsRepositoryProvider, Provider<ActionHandler> analyticsProvider, Provider<ResourceProvider> resourcesProvider,
            Provider<PermissionChecker> permissionsProvider, Provider<ScreenCounterRepository> trackerProvider,
            Provider<AuthState> featureFlagsProvider,
            Provider<SessionManager> preferencesProvider,
            Provider<ActivityNavigator> settingsProvider,
            Provider<ReviewCallback> sessionProvider,
            Provider<ResetPasswordRequest> userProvider,
            Provider<SyncRequest> userRepositoryProvider, Provider<RequestScheduler> networkProvider,
            Provider<SessionTimeoutControl> listPresenterProvider, Provider<ActionHandler> loggerProvider) {
        return new DetailPresenterFactory(contextProvider, holderProvider, navigatorProvider,
                alertsRepositoryProvider, analyticsProvider, resourcesProvider, permissionsProvider,
                trackerProvider, featureFlagsProvider,
                preferencesProvider,
                settingsProvider,
                sessionProvider,
                userProvider,
                userRepositoryProvider, networkProvider, listPresenterProvider, loggerProvider);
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
        PresenterInjector.setAccountSettings(instance, trackerProvider.get());
        PresenterInjector.setPaymentSession(instance, featureFlagsProvider.get());
        PresenterInjector.setPreferences(instance, preferencesProvider.get());
        PresenterInjector.setNavigator(instance, settingsProvider.get());
        PresenterInjector.setDataLoader(instance, sessionProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, userProvider.get());
        PresenterInjector.setReceiptHandler(instance, userRepositoryProvider.get());
        PresenterInjector.setEventPoster(instance, networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, listPresenterProvider.get());
        PresenterInjector.setRefresher(instance, loggerProvider.get());
        return instance;
    }
}
