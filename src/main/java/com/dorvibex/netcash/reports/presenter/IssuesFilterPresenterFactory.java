/*
 * Builds IssuesFilterPresenter instances for javax.inject. Each get() call resolves the four
 * constructor dependencies from their providers and creates the presenter. It then resolves ten
 * more providers and assigns each value through a static PresenterInjector setter. create and the
 * public constructor are two equivalent ways to obtain the factory, and newIssuesFilterPresenter
 * performs only the constructor step.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class IssuesFilterPresenterFactory implements Provider<IssuesFilterPresenter> {
    /**
     * Each field is read only inside get(). Its generic type argument differs for every one of the
     * fourteen fields and decides which constructor argument or PresenterInjector setter receives
     * its value.
     */
    private final javax.inject.Provider<ActionHandler> trackerProvider;
    private final javax.inject.Provider<ReviewCallback> eventBusProvider;
    private final javax.inject.Provider<SessionTimeoutControl> appProvider;
    private final javax.inject.Provider<ResetPasswordRequest> syncStateProvider;
    private final javax.inject.Provider<RequestScheduler> storageProvider;
    private final javax.inject.Provider<SyncRequest> cacheProvider;
    private final javax.inject.Provider<AuthState> lockboxProvider;
    private final javax.inject.Provider<SessionManager> userSessionProvider;
    private final javax.inject.Provider<ActivityNavigator> permissionManagerProvider;
    private final javax.inject.Provider<ReportNavigator> navigatorProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProvider;
    private final javax.inject.Provider<ScreenCounterRepository> queueDataProvider;
    private final javax.inject.Provider<PresenterHost> viewProvider;
    private final javax.inject.Provider<SessionState> reportStateProvider;

    /**
     * Only stores the providers; none is queried here, so lookups are deferred until get(). The
     * parameter order differs from the field declaration order. Every parameter has a different
     * Provider type argument, so a swapped argument at a call site fails to compile rather than
     * wiring the wrong value.
     */
    public IssuesFilterPresenterFactory(javax.inject.Provider<PresenterHost> viewProvider,
                                        javax.inject.Provider<SessionState> reportStateProvider, javax.inject.Provider<ReportNavigator> navigatorProvider,
                                        javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<ScreenCounterRepository> queueDataProvider,
                                        javax.inject.Provider<AuthState> lockboxProvider, javax.inject.Provider<SessionManager> userSessionProvider,
                                        javax.inject.Provider<ActivityNavigator> permissionManagerProvider, javax.inject.Provider<ReviewCallback> eventBusProvider,
                                        javax.inject.Provider<ResetPasswordRequest> syncStateProvider, javax.inject.Provider<SyncRequest> cacheProvider,
                                        javax.inject.Provider<RequestScheduler> storageProvider, javax.inject.Provider<SessionTimeoutControl> appProvider,
                                        javax.inject.Provider<ActionHandler> trackerProvider) {
        this.viewProvider = viewProvider;
        this.reportStateProvider = reportStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
        this.queueDataProvider = queueDataProvider;
        this.lockboxProvider = lockboxProvider;
        this.userSessionProvider = userSessionProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.syncStateProvider = syncStateProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.appProvider = appProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public IssuesFilterPresenter get() {
        // Each call creates a new presenter and calls get() once on every one of the fourteen
        // providers. Whether the returned dependencies are shared between presenters is up to
        // those providers.
        IssuesFilterPresenter instance = newIssuesFilterPresenter(
                this.viewProvider.get(),
                this.reportStateProvider.get(),
                this.navigatorProvider.get(),
                this.resourceProvider.get()
        );
        // These assignments run after the constructor returns, so none of these ten values exists
        // while the constructor runs. The constructor shown uses only its four arguments.
        PresenterInjector.setAccountSettings(instance, this.queueDataProvider.get());
        PresenterInjector.setPaymentSession(instance, this.lockboxProvider.get());
        PresenterInjector.setPreferences(instance, this.userSessionProvider.get());
        PresenterInjector.setNavigator(instance, this.permissionManagerProvider.get());
        // Pairing is by type: for example, setDataLoader receives the ReviewCallback from
        // eventBusProvider and setRefresher the ActionHandler from trackerProvider. A change to a
        // setter's parameter type has to be matched by the provider passed on that line.
        PresenterInjector.setDataLoader(instance, this.eventBusProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.syncStateProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.cacheProvider.get());
        PresenterInjector.setEventPoster(instance, this.storageProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.appProvider.get());
        PresenterInjector.setRefresher(instance, this.trackerProvider.get());
        return instance;
    }

    /**
     * Static factory with the same parameter order as the constructor; it does nothing beyond
     * calling it.
     */
    public static IssuesFilterPresenterFactory create(javax.inject.Provider<PresenterHost> viewProvider,
                                                      javax.inject.Provider<SessionState> reportStateProvider, javax.inject.Provider<ReportNavigator> navigatorProvider,
                                                      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<ScreenCounterRepository> queueDataProvider,
                                                      javax.inject.Provider<AuthState> lockboxProvider, javax.inject.Provider<SessionManager> userSessionProvider,
                                                      javax.inject.Provider<ActivityNavigator> permissionManagerProvider, javax.inject.Provider<ReviewCallback> eventBusProvider,
                                                      javax.inject.Provider<ResetPasswordRequest> syncStateProvider, javax.inject.Provider<SyncRequest> cacheProvider,
                                                      javax.inject.Provider<RequestScheduler> storageProvider, javax.inject.Provider<SessionTimeoutControl> appProvider,
                                                      javax.inject.Provider<ActionHandler> trackerProvider) {
        return new IssuesFilterPresenterFactory(viewProvider, reportStateProvider, navigatorProvider,
                resourceProvider, queueDataProvider, lockboxProvider, userSessionProvider,
                permissionManagerProvider, eventBusProvider, syncStateProvider, cacheProvider,
                storageProvider, appProvider, trackerProvider);
    }

    /**
     * Runs only the constructor step, so a presenter built this way has none of the ten
     * PresenterInjector values assigned.
     */
    public static IssuesFilterPresenter newIssuesFilterPresenter(PresenterHost parentView,
                                                                 SessionState reportState, ReportNavigator navigator, ResourceProvider resourceProvider) {
        return new IssuesFilterPresenter(parentView, reportState, navigator, resourceProvider);
    }
}
