package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.report.mapping.AccountSelectionAdapter;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds a new PositivePayAccountsPresenter on each get() call. The type of each provider field
 * decides what it supplies, not its name.
 */
public final class PositivePayAccountsPresenterFactory
    implements Provider {
  private final Provider<PresenterHost> basePresenter;

  private final Provider<TransactionFilterContract> listRepository;

  private final Provider<SessionState> reportService;

  private final Provider<AccountSelectionAdapter> reportPrinter;

  private final Provider<ActionHandler> eventBus;

  /**
   * This field holds a Provider<ActivityNavigator>, just like paymentRepository. This one feeds
   * the constructor, and paymentRepository feeds injectActivityNavigator.
   */
  private final Provider<ActivityNavigator> resources;

  private final Provider<ScreenCounterRepository> reportFormatter;

  private final Provider<AuthState> currencyFormatter;

  private final Provider<SessionManager> dateFormatter;

  private final Provider<ActivityNavigator> paymentRepository;

  private final Provider<ReviewCallback> reportQuery;

  private final Provider<ResetPasswordRequest> userPreferences;

  private final Provider<SyncRequest> exportService;

  private final Provider<RequestScheduler> networkClient;

  private final Provider<SessionTimeoutControl> settings;

  /**
   * The second Provider<ActionHandler>. eventBus goes to the constructor, and this one goes to
   * injectActionHandler.
   */
  private final Provider<ActionHandler> analytics;

  public PositivePayAccountsPresenterFactory(Provider<PresenterHost> basePresenterProvider,
      Provider<TransactionFilterContract> listRepositoryProvider,
      Provider<SessionState> reportServiceProvider,
      Provider<AccountSelectionAdapter> reportPrinterProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<ScreenCounterRepository> reportFormatterProvider,
      Provider<AuthState> currencyFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> reportQueryProvider,
      Provider<ResetPasswordRequest> userPreferencesProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> networkClientProvider,
      Provider<SessionTimeoutControl> settingsProvider,
      Provider<ActionHandler> analyticsProvider) {
    this.basePresenter = basePresenterProvider;
    this.listRepository = listRepositoryProvider;
    this.reportService = reportServiceProvider;
    this.reportPrinter = reportPrinterProvider;
    this.eventBus = eventBusProvider;
    this.resources = resourcesProvider;
    this.reportFormatter = reportFormatterProvider;
    this.currencyFormatter = currencyFormatterProvider;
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
  public PositivePayAccountsPresenter get() {
    // The six constructor arguments come first. The member values below are set only after the
    // object exists.
    PositivePayAccountsPresenter presenter =
        newInstance(
            basePresenter.get(),
            listRepository.get(),
            reportService.get(),
            reportPrinter.get(),
            eventBus.get(),
            resources.get());
    // Each provider is asked once per get(), so every presenter built here gets its own lookup of
    // these values.
    PresenterInjector.setAccountSettings(presenter, reportFormatter.get());
    PresenterInjector.setPaymentSession(presenter, currencyFormatter.get());
    PresenterInjector.setPreferences(presenter, dateFormatter.get());
    PresenterInjector.setNavigator(presenter, paymentRepository.get());
    PresenterInjector.setDataLoader(presenter, reportQuery.get());
    PresenterInjector.setPaymentEventHandler(presenter, userPreferences.get());
    PresenterInjector.setReceiptHandler(presenter, exportService.get());
    PresenterInjector.setEventPoster(presenter, networkClient.get());
    PresenterInjector.setLoadingIndicator(presenter, settings.get());
    PresenterInjector.setRefresher(presenter, analytics.get());
    return presenter;
  }

  /**
   * The arguments mirror the constructor's order. Two pairs share a type (ActivityNavigator and
   * ActionHandler), so a swap inside either pair would compile unnoticed.
   */
  public static PositivePayAccountsPresenterFactory create(
      Provider<PresenterHost> basePresenterProvider,
      Provider<TransactionFilterContract> listRepositoryProvider,
      Provider<SessionState> reportServiceProvider,
      Provider<AccountSelectionAdapter> reportPrinterProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<ScreenCounterRepository> reportFormatterProvider,
      Provider<AuthState> currencyFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> paymentRepositoryProvider,
      Provider<ReviewCallback> reportQueryProvider,
      Provider<ResetPasswordRequest> userPreferencesProvider,
      Provider<SyncRequest> exportServiceProvider,
      Provider<RequestScheduler> networkClientProvider,
      Provider<SessionTimeoutControl> settingsProvider,
      Provider<ActionHandler> analyticsProvider) {
    return new PositivePayAccountsPresenterFactory(
        basePresenterProvider,
        listRepositoryProvider,
        reportServiceProvider,
        reportPrinterProvider,
        eventBusProvider,
        resourcesProvider,
        reportFormatterProvider,
        currencyFormatterProvider,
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
   * Performs constructor injection only. The PresenterInjector steps in get() are not applied
   * here.
   */
  public static PositivePayAccountsPresenter newInstance(PresenterHost basePresenter,
      TransactionFilterContract listRepository, SessionState reportService,
      AccountSelectionAdapter reportPrinter, ActionHandler eventBus,
      ActivityNavigator resources) {
    return new PositivePayAccountsPresenter(basePresenter, listRepository, reportService,
        reportPrinter, eventBus, resources);
  }
}
