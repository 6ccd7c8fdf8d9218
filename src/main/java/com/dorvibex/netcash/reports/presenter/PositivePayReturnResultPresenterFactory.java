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
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new PositivePayReturnResultPresenter on each get() call. The type of each provider field decides
 * what it supplies, not its name.
 */
public final class PositivePayReturnResultPresenterFactory implements Provider {
  private final Provider<PresenterHost> basePresenter;

  private final Provider<SessionState> reportService;

  private final Provider<ResourceProvider> resources;

  /**
   * Supplies the NumberFormatter that the presenter stores as its currencyFormatter. The
   * currencyFormatter field in this class supplies ScreenCounterRepository.
   */
  private final Provider<NumberFormatter> positivePayQuery;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<ReportNavigator> navigator;

  /**
   * This ActionHandler becomes the presenter's reportLoader. logger is the separate ActionHandler
   * given to injectActionHandler.
   */
  private final Provider<ActionHandler> eventBus;

  private final Provider<ScreenCounterRepository> currencyFormatter;

  private final Provider<AuthState> accountFormatter;

  private final Provider<SessionManager> dateRangeHelper;

  private final Provider<ActivityNavigator> paymentRepository;

  private final Provider<ReviewCallback> userPreferences;

  private final Provider<ResetPasswordRequest> networkClient;

  private final Provider<SyncRequest> exportService;

  private final Provider<RequestScheduler> settings;

  private final Provider<SessionTimeoutControl> analytics;

  private final Provider<ActionHandler> logger;

  public PositivePayReturnResultPresenterFactory(Provider<PresenterHost> basePresenterProvider,
      Provider<SessionState> reportServiceProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> positivePayQueryProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ScreenCounterRepository> currencyFormatterProvider,
      Provider<AuthState> accountFormatterProvider, Provider<SessionManager> dateRangeHelperProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> userPreferencesProvider,
      Provider<ResetPasswordRequest> networkClientProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> settingsProvider,
      Provider<SessionTimeoutControl> analyticsProvider, Provider<ActionHandler> loggerProvider) {
    this.basePresenter = basePresenterProvider;
    this.reportService = reportServiceProvider;
    this.resources = resourcesProvider;
    this.positivePayQuery = positivePayQueryProvider;
    this.dateFormatter = dateFormatterProvider;
    this.navigator = navigatorProvider;
    this.eventBus = eventBusProvider;
    this.currencyFormatter = currencyFormatterProvider;
    this.accountFormatter = accountFormatterProvider;
    this.dateRangeHelper = dateRangeHelperProvider;
    this.paymentRepository = paymentRepositoryProvider;
    this.userPreferences = userPreferencesProvider;
    this.networkClient = networkClientProvider;
    this.exportService = exportServiceProvider;
    this.settings = settingsProvider;
    this.analytics = analyticsProvider;
    this.logger = loggerProvider;
  }

  @Override
  public PositivePayReturnResultPresenter get() {
    // Constructor injection comes first. The PresenterInjector setters below run only on the built
    // object.
    PositivePayReturnResultPresenter presenter =
        newInstance(basePresenter.get(), reportService.get(), resources.get(), positivePayQuery.get(), dateFormatter.get(), navigator.get(), eventBus.get());
    // Each provider is asked once per get(), so every new presenter gets its own lookup of these
    // ten values.
    PresenterInjector.setAccountSettings(presenter, currencyFormatter.get());
    PresenterInjector.setPaymentSession(presenter, accountFormatter.get());
    PresenterInjector.setPreferences(presenter, dateRangeHelper.get());
    PresenterInjector.setNavigator(presenter, paymentRepository.get());
    PresenterInjector.setDataLoader(presenter, userPreferences.get());
    PresenterInjector.setPaymentEventHandler(presenter, networkClient.get());
    PresenterInjector.setReceiptHandler(presenter, exportService.get());
    PresenterInjector.setEventPoster(presenter, settings.get());
    PresenterInjector.setLoadingIndicator(presenter, analytics.get());
    PresenterInjector.setRefresher(presenter, logger.get());
    return presenter;
  }

  /**
   * The arguments mirror the constructor's order. eventBus and logger are both
   * Provider<ActionHandler>, so a swap between them would compile unnoticed.
   */
  public static PositivePayReturnResultPresenterFactory create(Provider<PresenterHost> basePresenterProvider,
      Provider<SessionState> reportServiceProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> positivePayQueryProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ScreenCounterRepository> currencyFormatterProvider,
      Provider<AuthState> accountFormatterProvider, Provider<SessionManager> dateRangeHelperProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> userPreferencesProvider,
      Provider<ResetPasswordRequest> networkClientProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> settingsProvider,
      Provider<SessionTimeoutControl> analyticsProvider, Provider<ActionHandler> loggerProvider) {
    return new PositivePayReturnResultPresenterFactory(
        basePresenterProvider,
        reportServiceProvider,
        resourcesProvider,
        positivePayQueryProvider,
        dateFormatterProvider,
        navigatorProvider,
        eventBusProvider,
        currencyFormatterProvider,
        accountFormatterProvider,
        dateRangeHelperProvider,
        paymentRepositoryProvider,
        userPreferencesProvider,
        networkClientProvider,
        exportServiceProvider,
        settingsProvider,
        analyticsProvider,
        loggerProvider
    );
  }

  /**
   * Performs constructor injection only. The member values from get() are not set here.
   */
  public static PositivePayReturnResultPresenter newInstance(PresenterHost basePresenter,
      SessionState reportService, ResourceProvider resources,
      NumberFormatter positivePayQuery, DateFormatter dateFormatter, ReportNavigator navigator,
      ActionHandler eventBus) {
    return new PositivePayReturnResultPresenter(
        basePresenter,
        reportService,
        resources,
        positivePayQuery,
        dateFormatter,
        navigator,
        eventBus
    );
  }
}
