/*
 * Supplies PositivePayPresenter instances to a dependency-injection graph. The seventeen providers
 * are captured at construction. Each get() resolves the first seven into the constructor through
 * newInstance, then resolves the other ten and hands them to PresenterInjector in a fixed order.
 * Every provider is called once per get(), so sharing of collaborators follows from their scopes.
 * Nothing is cached, so each call returns a new presenter. Unlike the other factories here, it
 * implements the typed Provider<PositivePayPresenter>, so callers see the presenter type without a
 * cast.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PositivePayPresenterFactory implements Provider<PositivePayPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<SessionState> accountRepositoryProvider;

  private final Provider<ResourceProvider> preferencesProvider;

  private final Provider<NumberFormatter> accountsProvider;

  private final Provider<DateFormatter> detailsProvider;

  private final Provider<ReportNavigator> sessionProvider;

  /**
   * ActionHandler provider for the constructor. busProvider holds the same type but feeds only
   * setRefresher, and swapping the two still compiles.
   */
  private final Provider<ActionHandler> eventBusProvider;

  /**
   * First of the ten providers read only after construction; the rest follow in setter order down
   * to busProvider.
   */
  private final Provider<ScreenCounterRepository> exportProvider;

  private final Provider<AuthState> printProvider;

  private final Provider<SessionManager> rateProvider;

  private final Provider<ActivityNavigator> bankProvider;

  private final Provider<ReviewCallback> sectionProvider;

  private final Provider<ResetPasswordRequest> locationProvider;

  private final Provider<SyncRequest> configProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> analyticsProvider;

  private final Provider<ActionHandler> busProvider;

  /**
   * Only stores the providers and calls none of them here, so a misconfigured binding shows up on
   * the first get().
   */
  public PositivePayPresenterFactory(
      Provider<PresenterHost> contextProvider,
      Provider<SessionState> accountRepositoryProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<NumberFormatter> accountsProvider,
      Provider<DateFormatter> detailsProvider,
      Provider<ReportNavigator> sessionProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> busProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountsProvider = accountsProvider;
    this.detailsProvider = detailsProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.exportProvider = exportProvider;
    this.printProvider = printProvider;
    this.rateProvider = rateProvider;
    this.bankProvider = bankProvider;
    this.sectionProvider = sectionProvider;
    this.locationProvider = locationProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
  }

  @Override
  public PositivePayPresenter get() {
    // Constructor values are resolved in parameter order, with the NumberFormatter and
    // DateFormatter between the ResourceProvider and the ReportNavigator.
    PositivePayPresenter instance =
        newInstance(
            contextProvider.get(),
            accountRepositoryProvider.get(),
            preferencesProvider.get(),
            accountsProvider.get(),
            detailsProvider.get(),
            sessionProvider.get(),
            eventBusProvider.get());
    // Members of the base presenter are injected after construction.
    PresenterInjector.setAccountSettings(instance, exportProvider.get());
    // The following setters receive, in turn, AuthState, SessionManager, ActivityNavigator,
    // ReviewCallback, ResetPasswordRequest, SyncRequest, RequestScheduler, SessionTimeoutControl
    // and ActionHandler. The order fixes when each value is resolved.
    PresenterInjector.setPaymentSession(instance, printProvider.get());
    PresenterInjector.setPreferences(instance, rateProvider.get());
    PresenterInjector.setNavigator(instance, bankProvider.get());
    PresenterInjector.setDataLoader(instance, sectionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, locationProvider.get());
    PresenterInjector.setReceiptHandler(instance, configProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, analyticsProvider.get());
    PresenterInjector.setRefresher(instance, busProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: arguments are forwarded unchanged and in the same order.
   */
  public static PositivePayPresenterFactory create(
      Provider<PresenterHost> contextProvider,
      Provider<SessionState> accountRepositoryProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<NumberFormatter> accountsProvider,
      Provider<DateFormatter> detailsProvider,
      Provider<ReportNavigator> sessionProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> busProvider) {
    return new PositivePayPresenterFactory(
        contextProvider,
        accountRepositoryProvider,
        preferencesProvider,
        accountsProvider,
        detailsProvider,
        sessionProvider,
        eventBusProvider,
        exportProvider,
        printProvider,
        rateProvider,
        bankProvider,
        sectionProvider,
        locationProvider,
        configProvider,
        networkProvider,
        analyticsProvider,
        busProvider);
  }

  /**
   * Builds the presenter with only its seven constructor dependencies. The ten base-presenter
   * members stay unset unless the caller applies PresenterInjector itself, as get() does.
   */
  public static PositivePayPresenter newInstance(
      PresenterHost context,
      SessionState accountRepository,
      ResourceProvider preferences,
      NumberFormatter accounts,
      DateFormatter details,
      ReportNavigator sessionProvider,
      ActionHandler eventBus) {
    return new PositivePayPresenter(
        context,
        accountRepository,
        preferences,
        accounts,
        details,
        sessionProvider,
        eventBus);
  }
}
