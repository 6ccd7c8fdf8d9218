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
 * Builds a ReportMenuPresenterImpl the same two-stage way: constructor dependencies first, then
 * the PresenterInjector setters. Every get() call returns a new presenter built from fresh
 * provider results.
 */
public final class AccountPresenterProvider implements Provider {
    private final Provider<PresenterHost> connectionProvider;
    private final Provider<SessionState> filterProvider;
    private final Provider<ReportNavigator> sessionProvider;
    private final Provider<ResourceProvider> stringProvider;
    private final Provider<CustomerDetails> eventBusProvider;
    private final Provider<ConsultSectionMapper> accountRepositoryProvider;
    private final Provider<DestinationObserver> settingsProvider;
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
     * Field names do not follow the types they hold; for example, eventBusProvider holds
     * CustomerDetails and filterProvider holds SessionState. Match arguments by type and position,
     * not by field name.
     */
    public AccountPresenterProvider(Provider<PresenterHost> provider, Provider<SessionState> provider2, Provider<ReportNavigator> provider3, Provider<ResourceProvider> provider4, Provider<CustomerDetails> provider5, Provider<ConsultSectionMapper> provider6, Provider<DestinationObserver> provider7, Provider<ScreenCounterRepository> provider8, Provider<AuthState> provider9, Provider<SessionManager> provider10, Provider<ActivityNavigator> provider11, Provider<ReviewCallback> provider12, Provider<ResetPasswordRequest> provider13, Provider<SyncRequest> provider14, Provider<RequestScheduler> provider15, Provider<SessionTimeoutControl> provider16, Provider<ActionHandler> provider17) {
        this.connectionProvider = provider;
        this.filterProvider = provider2;
        this.sessionProvider = provider3;
        this.stringProvider = provider4;
        this.eventBusProvider = provider5;
        this.accountRepositoryProvider = provider6;
        this.settingsProvider = provider7;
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
    public ReportMenuPresenterImpl get() {
        // The first seven providers go to the constructor, in the parameter order of newPresenter.
        ReportMenuPresenterImpl newPresenter = newPresenter(this.connectionProvider.get(), this.filterProvider.get(), this.sessionProvider.get(), this.stringProvider.get(), this.eventBusProvider.get(), this.accountRepositoryProvider.get(), this.settingsProvider.get());
        // These setters run only after construction, so the constructor cannot rely on any of
        // these ten values.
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
    public static AccountPresenterProvider create(Provider<PresenterHost> provider, Provider<SessionState> provider2, Provider<ReportNavigator> provider3, Provider<ResourceProvider> provider4, Provider<CustomerDetails> provider5, Provider<ConsultSectionMapper> provider6, Provider<DestinationObserver> provider7, Provider<ScreenCounterRepository> provider8, Provider<AuthState> provider9, Provider<SessionManager> provider10, Provider<ActivityNavigator> provider11, Provider<ReviewCallback> provider12, Provider<ResetPasswordRequest> provider13, Provider<SyncRequest> provider14, Provider<RequestScheduler> provider15, Provider<SessionTimeoutControl> provider16, Provider<ActionHandler> provider17) {
        AccountPresenterProvider accountPresenterProvider = new AccountPresenterProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        return accountPresenterProvider;
    }

    /**
     * A presenter made here has none of the setter-injected values that get() adds.
     */
    public static ReportMenuPresenterImpl newPresenter(PresenterHost presenterHost, SessionState sessionState, ReportNavigator reportNavigator, ResourceProvider resourceProvider, CustomerDetails customerDetails, ConsultSectionMapper consultSectionMapper, DestinationObserver destinationObserver) {
        ReportMenuPresenterImpl reportMenuPresenterImpl = new ReportMenuPresenterImpl(presenterHost, sessionState, reportNavigator, resourceProvider, customerDetails, consultSectionMapper, destinationObserver);
        return reportMenuPresenterImpl;
    }
}
