/*
 * Builds AccountsReportPresenter objects in two stages: get() first creates the presenter through
 * its seven-argument constructor, then passes ten more dependencies to PresenterInjector setters,
 * one provider per setter. The seventeen Provider fields split along that line, with the first
 * seven feeding the constructor and the remaining ten feeding the setters, in declaration order.
 * Each get() call resolves every provider, so whether presenters share a dependency depends on
 * each Provider's own scoping, not on this class. The static create method builds the factory, and
 * the static newInstance method builds a presenter without any member injection.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.AccountMapperAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Creates {@link AccountsReportPresenter} instances and injects their members.
 */

public final class AccountsReportPresenterFactory implements Provider<AccountsReportPresenter> {

    /**
     * Providers from here down to resourcesProvider supply the seven constructor arguments of
     * AccountsReportPresenter, in the order newInstance takes them.
     */
    private final Provider<PresenterHost> contextProvider;
    private final Provider<SessionState> operativeProvider;
    private final Provider<ActionHandler> eventBusProvider;
    private final Provider<TransactionFilterContract> reportRepositoryProvider;
    private final Provider<AccountMapperAdapter> reportMapperProvider;
    private final Provider<ReportNavigator> fileSaverProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    /**
     * Providers from here down to busProvider are used only after construction, and each one feeds
     * exactly one PresenterInjector setter in get().
     */
    private final Provider<ScreenCounterRepository> queueItemProvider;
    private final Provider<AuthState> queueEntityProvider;
    private final Provider<SessionManager> userSessionProvider;
    private final Provider<ActivityNavigator> storeProvider;
    private final Provider<ReviewCallback> preferencesProvider;
    private final Provider<ResetPasswordRequest> schedulerProvider;
    private final Provider<SyncRequest> reportServiceProvider;
    private final Provider<RequestScheduler> networkProvider;
    private final Provider<SessionTimeoutControl> settingsProvider;
    /**
     * A second ActionHandler provider, separate from eventBusProvider; it feeds setRefresher, so
     * the two can yield different instances depending on how each is scoped.
     */
    private final Provider<ActionHandler> busProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public AccountsReportPresenterFactory(
            Provider<PresenterHost> contextProvider, Provider<SessionState> operativeProvider, Provider<ActionHandler> eventBusProvider, Provider<TransactionFilterContract> reportRepositoryProvider, Provider<AccountMapperAdapter> reportMapperProvider, Provider<ReportNavigator> fileSaverProvider, Provider<ResourceProvider> resourcesProvider, Provider<ScreenCounterRepository> queueItemProvider, Provider<AuthState> queueEntityProvider, Provider<SessionManager> userSessionProvider, Provider<ActivityNavigator> storeProvider, Provider<ReviewCallback> preferencesProvider, Provider<ResetPasswordRequest> schedulerProvider, Provider<SyncRequest> reportServiceProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> busProvider) {

        this.contextProvider = contextProvider;
        this.operativeProvider = operativeProvider;
        this.eventBusProvider = eventBusProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.reportMapperProvider = reportMapperProvider;
        this.fileSaverProvider = fileSaverProvider;
        this.resourcesProvider = resourcesProvider;
        this.queueItemProvider = queueItemProvider;
        this.queueEntityProvider = queueEntityProvider;
        this.userSessionProvider = userSessionProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.schedulerProvider = schedulerProvider;
        this.reportServiceProvider = reportServiceProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same seventeen providers in the
     * same order.
     */
    public static AccountsReportPresenterFactory create(
            Provider<PresenterHost> contextProvider, Provider<SessionState> operativeProvider, Provider<ActionHandler> eventBusProvider, Provider<TransactionFilterContract> reportRepositoryProvider, Provider<AccountMapperAdapter> reportMapperProvider, Provider<ReportNavigator> fileSaverProvider, Provider<ResourceProvider> resourcesProvider, Provider<ScreenCounterRepository> queueItemProvider, Provider<AuthState> queueEntityProvider, Provider<SessionManager> userSessionProvider, Provider<ActivityNavigator> storeProvider, Provider<ReviewCallback> preferencesProvider, Provider<ResetPasswordRequest> schedulerProvider, Provider<SyncRequest> reportServiceProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> busProvider) {

        return new AccountsReportPresenterFactory(contextProvider, operativeProvider, eventBusProvider, reportRepositoryProvider, reportMapperProvider, fileSaverProvider, resourcesProvider, queueItemProvider, queueEntityProvider, userSessionProvider, storeProvider, preferencesProvider, schedulerProvider, reportServiceProvider, networkProvider, settingsProvider, busProvider);
    }

    /**
     * Covers only the constructor dependencies from already-resolved values; a presenter built
     * here has none of the ten setter-injected members until PresenterInjector is applied to it.
     */
    public static AccountsReportPresenter newInstance(PresenterHost viewHost, SessionState operativeProvider, ActionHandler eventBus, TransactionFilterContract reportRepository, AccountMapperAdapter reportMapper, ReportNavigator fileSaver, ResourceProvider resources) {

        return new AccountsReportPresenter(viewHost, operativeProvider, eventBus, reportRepository, reportMapper, fileSaver, resources);
    }

    /**
     * Resolves each of the seventeen providers exactly once per call, the constructor providers
     * first and the setter providers after.
     */
    @Override
    public AccountsReportPresenter get() {

        // Builds a new AccountsReportPresenter on every call.
        AccountsReportPresenter instance = newInstance(contextProvider.get(), operativeProvider.get(), eventBusProvider.get(), reportRepositoryProvider.get(), reportMapperProvider.get(), fileSaverProvider.get(), resourcesProvider.get());

        // Member injection starts only after the constructor has returned, so the presenter's
        // constructor cannot rely on any of these ten values.
        PresenterInjector.setAccountSettings(instance, queueItemProvider.get());
        PresenterInjector.setPaymentSession(instance, queueEntityProvider.get());
        PresenterInjector.setPreferences(instance, userSessionProvider.get());
        PresenterInjector.setNavigator(instance, storeProvider.get());
        PresenterInjector.setDataLoader(instance, preferencesProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, schedulerProvider.get());
        PresenterInjector.setReceiptHandler(instance, reportServiceProvider.get());
        PresenterInjector.setEventPoster(instance, networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, settingsProvider.get());
        PresenterInjector.setRefresher(instance, busProvider.get());
        // The presenter is returned only after all ten setters have run.
        return instance;
    }
}
