/*
 * Supplies ReportPresenter instances. get() resolves seven providers and builds the presenter
 * through newInstance, then resolves ten more and passes each to a PresenterInjector setter on
 * that instance. The constructor and create only store the seventeen providers, so each get()
 * resolves them again and returns a new presenter. Which object reaches which constructor
 * parameter or setter is decided only by argument position in get(), so read those calls rather
 * than the field names.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.TextFilterContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.report.mapping.ItemListMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ReportPresenterFactory implements Provider {
  /**
   * The first seven fields, through resourcesProvider, feed newInstance in declaration order.
   */
  private final Provider<PresenterHost> coordinatorProvider;

  private final Provider<TextFilterContract> repositoryProvider;

  private final Provider<SessionState> settingsProvider;

  private final Provider<ItemListMapper> filterProvider;

  /**
   * Supplies the ActionHandler that the constructor receives as messages. injectorProvider is a
   * second provider of the same type and feeds setRefresher.
   */
  private final Provider<ActionHandler> messagesProvider;

  /**
   * Supplies the ActivityNavigator passed to the constructor. dateRangeProvider has the same type
   * but feeds setNavigator instead.
   */
  private final Provider<ActivityNavigator> dateFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * From here on, each provider feeds one PresenterInjector setter; this one goes to
   * setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> typeProvider;

  private final Provider<AuthState> periodProvider;

  private final Provider<SessionManager> amountProvider;

  /**
   * Swapping this with dateFormatterProvider still compiles, because both supply
   * ActivityNavigator, but it changes which navigator each consumer receives.
   */
  private final Provider<ActivityNavigator> dateRangeProvider;

  private final Provider<ReviewCallback> statusProvider;

  private final Provider<ResetPasswordRequest> reportsSettingsProvider;

  private final Provider<SyncRequest> accountProvider;

  private final Provider<RequestScheduler> clockProvider;

  private final Provider<SessionTimeoutControl> routerProvider;

  private final Provider<ActionHandler> injectorProvider;

  /**
   * Stores the seventeen providers unresolved. A null one fails with NullPointerException only
   * when get() calls it.
   */
  public ReportPresenterFactory(Provider<PresenterHost> coordinatorProvider,
      Provider<TextFilterContract> repositoryProvider, Provider<SessionState> settingsProvider,
      Provider<ItemListMapper> filterProvider, Provider<ActionHandler> messagesProvider,
      Provider<ActivityNavigator> dateFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> typeProvider, Provider<AuthState> periodProvider,
      Provider<SessionManager> amountProvider, Provider<ActivityNavigator> dateRangeProvider,
      Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> reportsSettingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> clockProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> injectorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.filterProvider = filterProvider;
    this.messagesProvider = messagesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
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
   * Forwards the arguments by position. With two ActivityNavigator and two ActionHandler
   * providers, the order must match the constructor's exactly.
   */
  public static ReportPresenterFactory create(
      Provider<PresenterHost> coordinatorProvider, Provider<TextFilterContract> repositoryProvider,
      Provider<SessionState> settingsProvider, Provider<ItemListMapper> filterProvider,
      Provider<ActionHandler> messagesProvider, Provider<ActivityNavigator> dateFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> typeProvider, Provider<AuthState> periodProvider,
      Provider<SessionManager> amountProvider, Provider<ActivityNavigator> dateRangeProvider,
      Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> reportsSettingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> clockProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> injectorProvider) {
    return new ReportPresenterFactory(coordinatorProvider, repositoryProvider, settingsProvider,
        filterProvider, messagesProvider, dateFormatterProvider, resourcesProvider, typeProvider,
        periodProvider, amountProvider, dateRangeProvider, statusProvider, reportsSettingsProvider,
        accountProvider, clockProvider, routerProvider, injectorProvider);
  }

  /**
   * Constructs the presenter without running any PresenterInjector setter, so direct callers must
   * apply those setters themselves.
   */
  public static ReportPresenter newInstance(PresenterHost coordinator,
      TextFilterContract textFilter, SessionState settings, ItemListMapper itemListMapper,
      ActionHandler messages, ActivityNavigator navigator, ResourceProvider resources) {
    return new ReportPresenter(coordinator, textFilter, settings, itemListMapper, messages, navigator, resources);
  }

  @Override
  public ReportPresenter get() {
    // Arguments are evaluated left to right, so the seven constructor providers resolve in this
    // order, once per get(), before any setter runs.
    ReportPresenter instance = newInstance(coordinatorProvider.get(), repositoryProvider.get(), settingsProvider.get(), filterProvider.get(), messagesProvider.get(), dateFormatterProvider.get(), resourcesProvider.get());
    // Each setter receives a freshly resolved object and runs on the already constructed instance.
    PresenterInjector.setAccountSettings(instance, typeProvider.get());
    PresenterInjector.setPaymentSession(instance, periodProvider.get());
    PresenterInjector.setPreferences(instance, amountProvider.get());
    // dateRangeProvider, not dateFormatterProvider, feeds setNavigator.
    PresenterInjector.setNavigator(instance, dateRangeProvider.get());
    PresenterInjector.setDataLoader(instance, statusProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, reportsSettingsProvider.get());
    PresenterInjector.setReceiptHandler(instance, accountProvider.get());
    PresenterInjector.setEventPoster(instance, clockProvider.get());
    PresenterInjector.setLoadingIndicator(instance, routerProvider.get());
    // injectorProvider, not messagesProvider, feeds setRefresher.
    PresenterInjector.setRefresher(instance, injectorProvider.get());
    // Returned only after all ten setters have run; every get() returns a new presenter.
    return instance;
  }
}
