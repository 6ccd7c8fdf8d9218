/*
 * Builds ReportsPositivePayPresenter instances from eighteen providers. Each get call resolves the
 * first eight providers into constructor arguments, then sets ten more values on the new presenter
 * through PresenterInjector in a fixed order. The factory itself only stores providers, so each
 * get call resolves every provider again and returns a new presenter.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.ItemsSink;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ReportsPositivePayPresenterFactory implements Provider {
  private final Provider<PresenterHost> coordinatorProvider;

  private final Provider<SessionState> filterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Supplies the NumberFormatter constructor argument.
   */
  private final Provider<NumberFormatter> listProvider;

  /**
   * Supplies the DateFormatter constructor argument.
   */
  private final Provider<DateFormatter> detailProvider;

  /**
   * ActionHandler passed to the constructor as its messages argument; injectorProvider supplies a
   * separate ActionHandler for setRefresher.
   */
  private final Provider<ActionHandler> messagesProvider;

  /**
   * ReportNavigator for the constructor, not the ActivityNavigator used by setNavigator.
   */
  private final Provider<ReportNavigator> exportProvider;

  /**
   * ItemsSink, the last constructor argument; every provider declared after it feeds a
   * PresenterInjector setter.
   */
  private final Provider<ItemsSink> loaderProvider;

  private final Provider<ScreenCounterRepository> typeProvider;

  private final Provider<AuthState> periodProvider;

  /**
   * SessionManager used only by setPreferences; in this factory it never reaches the constructor.
   */
  private final Provider<SessionManager> amountProvider;

  /**
   * ActivityNavigator for setNavigator, separate from the ReportNavigator that exportProvider
   * gives the constructor.
   */
  private final Provider<ActivityNavigator> dateRangeProvider;

  private final Provider<ReviewCallback> statusProvider;

  private final Provider<ResetPasswordRequest> reportsSettingsProvider;

  private final Provider<SyncRequest> accountProvider;

  /**
   * RequestScheduler for setEventPoster.
   */
  private final Provider<RequestScheduler> clockProvider;

  /**
   * SessionTimeoutControl for setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> routerProvider;

  private final Provider<ActionHandler> injectorProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public ReportsPositivePayPresenterFactory(Provider<PresenterHost> coordinatorProvider,
      Provider<SessionState> filterProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> listProvider, Provider<DateFormatter> detailProvider,
      Provider<ActionHandler> messagesProvider, Provider<ReportNavigator> exportProvider,
      Provider<ItemsSink> loaderProvider, Provider<ScreenCounterRepository> typeProvider,
      Provider<AuthState> periodProvider, Provider<SessionManager> amountProvider,
      Provider<ActivityNavigator> dateRangeProvider, Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> reportsSettingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> clockProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> injectorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.listProvider = listProvider;
    this.detailProvider = detailProvider;
    this.messagesProvider = messagesProvider;
    this.exportProvider = exportProvider;
    this.loaderProvider = loaderProvider;
    this.typeProvider = typeProvider;
    this.periodProvider = periodProvider;
    this.amountProvider = amountProvider;
    this.dateRangeProvider = dateRangeProvider;
    this.statusProvider = statusProvider;
    this.reportsSettingsProvider = reportsSettingsProvider;
    this.accountProvider = accountProvider;
    this.clockProvider = clockProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Same as calling the constructor with the same argument order.
   */
  public static ReportsPositivePayPresenterFactory create(
      Provider<PresenterHost> coordinatorProvider, Provider<SessionState> filterProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> listProvider,
      Provider<DateFormatter> detailProvider, Provider<ActionHandler> messagesProvider,
      Provider<ReportNavigator> exportProvider, Provider<ItemsSink> loaderProvider,
      Provider<ScreenCounterRepository> typeProvider, Provider<AuthState> periodProvider,
      Provider<SessionManager> amountProvider, Provider<ActivityNavigator> dateRangeProvider,
      Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> reportsSettingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> clockProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> injectorProvider) {
    return new ReportsPositivePayPresenterFactory(coordinatorProvider, filterProvider, resourcesProvider, listProvider, detailProvider, messagesProvider, exportProvider, loaderProvider, typeProvider, periodProvider, amountProvider, dateRangeProvider, statusProvider, reportsSettingsProvider, accountProvider, clockProvider, routerProvider, injectorProvider);
  }

  /**
   * Runs only the constructor; this method does not set the ten values that get adds afterwards.
   */
  public static ReportsPositivePayPresenter newInstance(PresenterHost coordinator,
      SessionState session, ResourceProvider resources, NumberFormatter numberFormatter,
      DateFormatter dateFormatter, ActionHandler messages, ReportNavigator navigator,
      ItemsSink items) {
    return new ReportsPositivePayPresenter(coordinator, session, resources, numberFormatter, dateFormatter, messages, navigator, items);
  }

  @Override
  public ReportsPositivePayPresenter get() {
    // Constructor arguments are resolved left to right, with one get call per provider.
    ReportsPositivePayPresenter instance = newInstance(coordinatorProvider.get(), filterProvider.get(), resourcesProvider.get(), listProvider.get(), detailProvider.get(), messagesProvider.get(), exportProvider.get(), loaderProvider.get());
    // The ten setters run after construction, so through this path these members are not yet set
    // while the constructor runs.
    PresenterInjector.setAccountSettings(instance, typeProvider.get());
    PresenterInjector.setPaymentSession(instance, periodProvider.get());
    PresenterInjector.setPreferences(instance, amountProvider.get());
    PresenterInjector.setNavigator(instance, dateRangeProvider.get());
    PresenterInjector.setDataLoader(instance, statusProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, reportsSettingsProvider.get());
    PresenterInjector.setReceiptHandler(instance, accountProvider.get());
    PresenterInjector.setEventPoster(instance, clockProvider.get());
    PresenterInjector.setLoadingIndicator(instance, routerProvider.get());
    // The second ActionHandler source, separate from messagesProvider, feeds setRefresher.
    PresenterInjector.setRefresher(instance, injectorProvider.get());
    return instance;
  }
}
