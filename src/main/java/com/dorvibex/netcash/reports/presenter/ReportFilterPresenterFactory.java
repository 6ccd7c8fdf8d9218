package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Creates ReportFilterPresenter instances and injects all of their dependencies.
 */
public final class ReportFilterPresenterFactory implements Provider<ReportFilterPresenter> {
    private final Provider<PresenterHost> component;

    private final Provider<SessionState> reportRepository;

    private final Provider<ReportNavigator> navigator;

    private final Provider<ResourceProvider> resources;

    private final Provider<DateFormatter> dateFormatter;

    private final Provider<NumberFormatter> dateCalculator;

    private final Provider<ScreenCounterRepository> reportFilterSource;

    private final Provider<AuthState> reportSettings;

    private final Provider<SessionManager> userSession;

    private final Provider<ActivityNavigator> queueRepository;

    private final Provider<ReviewCallback> progressIndicator;

    private final Provider<ResetPasswordRequest> dataProvider;

    private final Provider<SyncRequest> preferences;

    private final Provider<RequestScheduler> dataCache;

    private final Provider<SessionTimeoutControl> appSettings;

    private final Provider<ActionHandler> eventBus;

    /**
     * Only stores the providers. No dependency is resolved until get() is called.
     */
    public ReportFilterPresenterFactory(
            Provider<PresenterHost> component, Provider<SessionState> reportRepository,
            Provider<ReportNavigator> navigator, Provider<ResourceProvider> resources,
            Provider<DateFormatter> dateFormatter,
            Provider<NumberFormatter> dateCalculator,
            Provider<ScreenCounterRepository> reportFilterSource,
            Provider<AuthState> reportSettings, Provider<SessionManager> userSession,
            Provider<ActivityNavigator> queueRepository,
            Provider<ReviewCallback> progressIndicator,
            Provider<ResetPasswordRequest> dataProvider, Provider<SyncRequest> preferences,
            Provider<RequestScheduler> dataCache, Provider<SessionTimeoutControl> appSettings,
            Provider<ActionHandler> eventBus) {
        this.component = component;
        this.reportRepository = reportRepository;
        this.navigator = navigator;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.dateCalculator = dateCalculator;
        this.reportFilterSource = reportFilterSource;
        this.reportSettings = reportSettings;
        this.userSession = userSession;
        this.queueRepository = queueRepository;
        this.progressIndicator = progressIndicator;
        this.dataProvider = dataProvider;
        this.preferences = preferences;
        this.dataCache = dataCache;
        this.appSettings = appSettings;
        this.eventBus = eventBus;
    }

    /**
     * Static entry point mirroring the constructor. The arguments are passed through in the same
     * order.
     */
    public static ReportFilterPresenterFactory create(Provider<PresenterHost> component, Provider<SessionState> reportRepository,
                                                 Provider<ReportNavigator> navigator, Provider<ResourceProvider> resources,
                                                 Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> dateCalculator,
                                                 Provider<ScreenCounterRepository> reportFilterSource, Provider<AuthState> reportSettings,
                                                 Provider<SessionManager> userSession, Provider<ActivityNavigator> queueRepository,
                                                 Provider<ReviewCallback> progressIndicator, Provider<ResetPasswordRequest> dataProvider,
                                                 Provider<SyncRequest> preferences, Provider<RequestScheduler> dataCache,
                                                 Provider<SessionTimeoutControl> appSettings, Provider<ActionHandler> eventBus) {
        return new ReportFilterPresenterFactory(component, reportRepository, navigator, resources, dateFormatter, dateCalculator,
                reportFilterSource, reportSettings, userSession, queueRepository, progressIndicator, dataProvider, preferences,
                dataCache, appSettings, eventBus);
    }

    /**
     * Builds the presenter from its constructor dependencies only. An instance made here directly
     * has none of the PresenterInjector setters applied; get() adds them.
     */
    public static ReportFilterPresenter newInstance(PresenterHost component, SessionState reportRepository,
                                                    ReportNavigator navigator, ResourceProvider resources,
                                                    DateFormatter dateFormatter, NumberFormatter dateCalculator) {
        return new ReportFilterPresenter(component, reportRepository, navigator, resources, dateFormatter,
                dateCalculator);
    }

    @Override
    public ReportFilterPresenter get() {
        // Every call asks each provider again and returns a new presenter. Whether dependencies
        // are shared between presenters depends on each provider, not on this factory.
        ReportFilterPresenter instance = newInstance(component.get(), reportRepository.get(),
                navigator.get(), resources.get(), dateFormatter.get(), dateCalculator.get());
        // Setter injection needs the constructed instance, so it must follow construction. All
        // setters run before the instance is returned, so a caller never receives a partly
        // injected presenter.
        PresenterInjector.setAccountSettings(instance, reportFilterSource.get());
        PresenterInjector.setPaymentSession(instance, reportSettings.get());
        PresenterInjector.setPreferences(instance, userSession.get());
        PresenterInjector.setNavigator(instance, queueRepository.get());
        PresenterInjector.setDataLoader(instance, progressIndicator.get());
        PresenterInjector.setPaymentEventHandler(instance, dataProvider.get());
        PresenterInjector.setReceiptHandler(instance, preferences.get());
        PresenterInjector.setEventPoster(instance, dataCache.get());
        PresenterInjector.setLoadingIndicator(instance, appSettings.get());
        PresenterInjector.setRefresher(instance, eventBus.get());
        return instance;
    }
}
