/*
 * Builds a ReportMenuPresenterImpl on every get() call, in two stages. First, seven dependencies
 * go through newPresenter into the presenter's constructor. Then ten more are pushed onto the new
 * instance through the static PresenterInjector setters. Each dependency has its own
 * javax.inject.Provider, and get() asks each provider once per presenter, so whether those
 * dependencies are shared or new is decided by the providers, not here. create builds the factory
 * with the same arguments as the constructor, and newPresenter performs only the constructor
 * stage.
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
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.consult.mapper.ConsultSectionMapper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type and narrows get() to return ReportMenuPresenterImpl, so callers
 * that hold it only as a Provider receive an Object.
 */
public final class AccountPresenterProvider implements Provider {
    /**
     * The first seven provider fields feed the constructor call in get(); the remaining ten each
     * feed one PresenterInjector setter.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<ReportNavigator> reportNavigatorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<CustomerDetails> customerDetailsProvider;
    private final Provider<ConsultSectionMapper> consultSectionMapperProvider;
    private final Provider<DestinationObserver> destinationObserverProvider;
    /**
     * Its value goes to setAccountSettings; several setter names do not match the types they
     * receive, so follow get() to see which provider feeds which setter.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    /**
     * Its value goes to setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * Its value goes to setRefresher; it is the only ActionHandler this factory supplies.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Only stores the providers and resolves none of them, so nothing is created until get() runs.
     * All seventeen parameter types differ and generic Provider types are invariant, so passing
     * two of them in the wrong order fails to compile.
     */
    public AccountPresenterProvider(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ReportNavigator> reportNavigatorProvider, Provider<ResourceProvider> resourcesProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<ConsultSectionMapper> consultSectionMapperProvider, Provider<DestinationObserver> destinationObserverProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.reportNavigatorProvider = reportNavigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.customerDetailsProvider = customerDetailsProvider;
        this.consultSectionMapperProvider = consultSectionMapperProvider;
        this.destinationObserverProvider = destinationObserverProvider;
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
    public ReportMenuPresenterImpl get() {
        // Java evaluates arguments left to right, so the seven constructor dependencies are
        // requested in the listed order, and all of them are requested before any setter
        // dependency.
        ReportMenuPresenterImpl newPresenter = newPresenter(this.presenterHostProvider.get(), this.sessionStateProvider.get(), this.reportNavigatorProvider.get(), this.resourcesProvider.get(), this.customerDetailsProvider.get(), this.consultSectionMapperProvider.get(), this.destinationObserverProvider.get());
        // The setter stage runs only after construction, so the presenter's constructor cannot
        // rely on any of these ten values. Each line makes a separate provider call.
        PresenterInjector.setAccountSettings(newPresenter, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        // SyncRequest is handed to setReceiptHandler, and ResetPasswordRequest on the line above
        // goes to setPaymentEventHandler.
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(newPresenter, this.actionHandlerProvider.get());
        // The presenter is returned only after all ten setters have run, so callers of get()
        // always receive it fully populated.
        return newPresenter;
    }

    /**
     * Static factory that takes the same seventeen providers in the same order as the constructor
     * and forwards them unchanged.
     */
    public static AccountPresenterProvider create(Provider<PresenterHost> presenterHostProvider, Provider<SessionState> sessionStateProvider, Provider<ReportNavigator> reportNavigatorProvider, Provider<ResourceProvider> resourcesProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<ConsultSectionMapper> consultSectionMapperProvider, Provider<DestinationObserver> destinationObserverProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        AccountPresenterProvider accountPresenterProvider = new AccountPresenterProvider(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, resourcesProvider, customerDetailsProvider, consultSectionMapperProvider, destinationObserverProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        return accountPresenterProvider;
    }

    /**
     * Performs only the constructor stage. The returned presenter has none of the ten setter
     * values unless the caller applies the PresenterInjector setters itself, as get() does.
     */
    public static ReportMenuPresenterImpl newPresenter(PresenterHost presenterHost, SessionState sessionState, ReportNavigator reportNavigator, ResourceProvider resourceProvider, CustomerDetails customerDetails, ConsultSectionMapper consultSectionMapper, DestinationObserver destinationObserver) {
        ReportMenuPresenterImpl reportMenuPresenterImpl = new ReportMenuPresenterImpl(presenterHost, sessionState, reportNavigator, resourceProvider, customerDetails, consultSectionMapper, destinationObserver);
        return reportMenuPresenterImpl;
    }
}
