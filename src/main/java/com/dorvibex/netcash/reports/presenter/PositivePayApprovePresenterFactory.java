/*
 * Supplies PositivePayApprovePresenter objects to any code that asks for a Provider of that type.
 * A caller builds one factory through the constructor or the equivalent static create, passing
 * eighteen providers in a fixed positional order. get() then turns them into a presenter in two
 * phases: constructor values first, PresenterInjector setters second. newInstance exposes only the
 * first phase, for callers that already hold the eight constructor values.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.EntryListView;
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

/**
 * Builds a new PositivePayApprovePresenter on every get(): eight constructor dependencies, then ten
 * members through PresenterInjector. Nothing is cached, so each call invokes get() once on all
 * eighteen providers.
 */
public final class PositivePayApprovePresenterFactory implements Provider<PositivePayApprovePresenter> {

  /**
   * First of the eight constructor providers, declared in the same order as the newInstance
   * parameters.
   */
  private final Provider<PresenterHost> hostProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * ActionHandler for the constructor. refresherProvider shares this type and feeds only
   * setRefresher, so the two positions must not be exchanged.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<ReportNavigator> navigatorProvider;

  /**
   * Last constructor provider; its value becomes the entryList argument, the final one of
   * newInstance.
   */
  private final Provider<EntryListView> entryListProvider;

  /**
   * From here on, each provider is read after construction and serves exactly one
   * PresenterInjector setter.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  /**
   * Here the only SessionManager provider, and it is used solely for setPreferences because the
   * constructor takes no SessionManager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Second ActionHandler provider, resolved last in get() to set the refresher member.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Copies the references only and calls no provider, so no dependency is resolved until get(). A
   * null provider fails only when get() dereferences it.
   */
  public PositivePayApprovePresenterFactory(Provider<PresenterHost> hostProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<EntryListView> entryListProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.hostProvider = hostProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.entryListProvider = entryListProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static form of the constructor with the same positional arguments; it adds no checks and
   * shares nothing between the factories it returns.
   */
  public static PositivePayApprovePresenterFactory create(Provider<PresenterHost> hostProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<EntryListView> entryListProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new PositivePayApprovePresenterFactory(hostProvider, sessionStateProvider, resourcesProvider, numberFormatterProvider, dateFormatterProvider, actionHandlerProvider, navigatorProvider, entryListProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Runs only the constructor phase. The returned presenter has had none of the ten
   * PresenterInjector setters applied.
   */
  public static PositivePayApprovePresenter newInstance(PresenterHost host, SessionState sessionState,
      ResourceProvider resources, NumberFormatter numberFormatter,
      DateFormatter dateFormatter, ActionHandler actionHandler, ReportNavigator navigator,
      EntryListView entryList) {
    return new PositivePayApprovePresenter(host, sessionState, resources, numberFormatter, dateFormatter, actionHandler, navigator, entryList);
  }

  /**
   * Each call resolves all eighteen providers once and hands back a presenter that this factory
   * keeps no reference to.
   */
  @Override
  public PositivePayApprovePresenter get() {
    // The eight provider.get() calls run left to right before construction. An exception from any
    // of them ends get() with no presenter created.
    PositivePayApprovePresenter instance = newInstance(hostProvider.get(), sessionStateProvider.get(), resourcesProvider.get(), numberFormatterProvider.get(), dateFormatterProvider.get(), actionHandlerProvider.get(), navigatorProvider.get(), entryListProvider.get());
    // Injection begins only after the constructor has returned, so the constructor cannot rely on
    // these ten values.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // Uses refresherProvider rather than actionHandlerProvider, so the presenter may hold two
    // different ActionHandler objects.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // Returned only after every setter has run; a failure in any setter or provider propagates
    // instead.
    return instance;
  }
}
