package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.SearchableTask;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.report.mapping.AccountSummaryMapperAdapter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new StatementsPresenter on each get() call. The type of each provider field decides
 * what it supplies, not its name.
 */
public final class StatementsPresenterFactory implements Provider {
  private final Provider<PresenterHost> basePresenter;

  private final Provider<SessionState> reportService;

  private final Provider<ActionHandler> eventBus;

  private final Provider<SearchableTask> dataSource;

  private final Provider<AccountSummaryMapperAdapter> reportFormatter;

  private final Provider<ReportNavigator> sessionManager;

  private final Provider<ResourceProvider> resources;

  private final Provider<ScreenCounterRepository> currencyFormatter;

  private final Provider<AuthState> accountFormatter;

  private final Provider<SessionManager> dateFormatter;

  private final Provider<ActivityNavigator> paymentRepository;

  private final Provider<ReviewCallback> reportQuery;

  private final Provider<ResetPasswordRequest> userPreferences;

  private final Provider<SyncRequest> exportService;

  private final Provider<RequestScheduler> networkClient;

  private final Provider<SessionTimeoutControl> settings;

  private final Provider<ActionHandler> analytics;

  public StatementsPresenterFactory(Provider<PresenterHost> basePresenterProvider,
      Provider<SessionState> reportServiceProvider, Provider<ActionHandler> eventBusProvider,
      Provider<SearchableTask> dataSourceProvider,
      Provider<AccountSummaryMapperAdapter> reportFormatterProvider,
      Provider<ReportNavigator> sessionManagerProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> currencyFormatterProvider,
      Provider<AuthState> accountFormatterProvider, Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> reportQueryProvider,
      Provider<ResetPasswordRequest> userPreferencesProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> networkClientProvider,
      Provider<SessionTimeoutControl> settingsProvider,
      Provider<ActionHandler> analyticsProvider) {
    this.basePresenter = basePresenterProvider;
    this.reportService = reportServiceProvider;
    this.eventBus = eventBusProvider;
    this.dataSource = dataSourceProvider;
    this.reportFormatter = reportFormatterProvider;
    this.sessionManager = sessionManagerProvider;
    this.resources = resourcesProvider;
    this.currencyFormatter = currencyFormatterProvider;
    this.accountFormatter = accountFormatterProvider;
    this.dateFormatter = dateFormatterProvider;
    this.paymentRepository = paymentRepositoryProvider;
    this.reportQuery = reportQueryProvider;
    this.userPreferences = userPreferencesProvider;
    this.exportService = exportServiceProvider;
    this.networkClient = networkClientProvider;
    this.settings = settingsProvider;
    this.analytics = analyticsProvider;
  }

  @Override
  public StatementsPresenter get() {
    // Only these seven values reach the constructor. They must be passed in the constructor's
    // parameter order.
    StatementsPresenter presenter =
        newInstance(
            basePresenter.get(),
            reportService.get(),
            eventBus.get(),
            dataSource.get(),
            reportFormatter.get(),
            sessionManager.get(),
            resources.get());
    // The remaining dependencies are set after construction, so the StatementsPresenter
    // constructor cannot use them. Each get() asks every provider once, so the presenter receives
    // whatever instance each provider hands out at that moment.
    PresenterInjector.setAccountSettings(presenter, currencyFormatter.get());
    PresenterInjector.setPaymentSession(presenter, accountFormatter.get());
    PresenterInjector.setPreferences(presenter, dateFormatter.get());
    PresenterInjector.setNavigator(presenter, paymentRepository.get());
    PresenterInjector.setDataLoader(presenter, reportQuery.get());
    PresenterInjector.setPaymentEventHandler(presenter, userPreferences.get());
    PresenterInjector.setReceiptHandler(presenter, exportService.get());
    PresenterInjector.setEventPoster(presenter, networkClient.get());
    PresenterInjector.setLoadingIndicator(presenter, settings.get());
    // analytics is a second Provider<ActionHandler>, separate from eventBus. Swapping the two
    // would still compile because they share a type.
    PresenterInjector.setRefresher(presenter, analytics.get());
    return presenter;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor. eventBus and
   * analytics are both Provider<ActionHandler>, so the compiler cannot catch a swap between them.
   */
  public static StatementsPresenterFactory create(
      Provider<PresenterHost> basePresenterProvider,
      Provider<SessionState> reportServiceProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<SearchableTask> dataSourceProvider,
      Provider<AccountSummaryMapperAdapter> reportFormatterProvider,
      Provider<ReportNavigator> sessionManagerProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> currencyFormatterProvider,
      Provider<AuthState> accountFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> reportQueryProvider,
      Provider<ResetPasswordRequest> userPreferencesProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> networkClientProvider,
      Provider<SessionTimeoutControl> settingsProvider,
      Provider<ActionHandler> analyticsProvider) {
    return new StatementsPresenterFactory(
        basePresenterProvider,
        reportServiceProvider,
        eventBusProvider,
        dataSourceProvider,
        reportFormatterProvider,
        sessionManagerProvider,
        resourcesProvider,
        currencyFormatterProvider,
        accountFormatterProvider,
        dateFormatterProvider,
        paymentRepositoryProvider,
        reportQueryProvider,
        userPreferencesProvider,
        exportServiceProvider,
        networkClientProvider,
        settingsProvider,
        analyticsProvider);
  }

  /**
   * Runs only the constructor step. A caller using this directly gets a presenter without any of
   * the PresenterInjector values that get() adds.
   */
  public static StatementsPresenter newInstance(
      PresenterHost basePresenter,
      SessionState reportService,
      ActionHandler eventBus,
      SearchableTask dataSource,
      AccountSummaryMapperAdapter reportFormatter,
      ReportNavigator sessionManager,
      ResourceProvider resources) {
    return new StatementsPresenter(
        basePresenter,
        reportService,
        eventBus,
        dataSource,
        reportFormatter,
        sessionManager,
        resources);
  }
}
