/*
 * Assembles a PositivePayReturnResultPresenter from seventeen stored providers. get() builds the
 * presenter from seven of them, in the order of its @Inject constructor. It then applies the
 * remaining ten through PresenterInjector setters before returning it. The constructor and create
 * only store providers, so nothing is resolved until get() runs, and each get() returns a new
 * presenter.
 */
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
  /**
   * Supplies the host passed first, which the presenter hands to its BasePresenter super
   * constructor.
   */
  private final Provider<PresenterHost> presenterHost;

  /**
   * Supplies the SessionState that the presenter keeps as positivePayReport and reads the progress
   * entries from.
   */
  private final Provider<SessionState> sessionState;

  /**
   * Supplies the ResourceProvider used for the positive pay titles.
   */
  private final Provider<ResourceProvider> resources;

  /**
   * Supplies the NumberFormatter that the presenter stores as its currencyFormatter.
   */
  private final Provider<NumberFormatter> numberFormatter;

  /**
   * Supplies the DateFormatter that formats each entry's opening date.
   */
  private final Provider<DateFormatter> dateFormatter;

  /**
   * Supplies the ReportNavigator whose home() the presenter calls on close; it is distinct from
   * the ActivityNavigator passed to setNavigator.
   */
  private final Provider<ReportNavigator> navigator;

  /**
   * This ActionHandler becomes the presenter's reportLoader. refresher is the separate ActionHandler
   * given to injectActionHandler.
   */
  private final Provider<ActionHandler> actionHandler;

  /**
   * First of the ten providers used only after construction.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  /**
   * ActivityNavigator for setNavigator, not the ReportNavigator handed to the constructor.
   */
  private final Provider<ActivityNavigator> activityNavigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  /**
   * Supplies the RequestScheduler that setEventPoster receives.
   */
  private final Provider<RequestScheduler> requestScheduler;

  /**
   * Goes to setLoadingIndicator, ninth of the ten setters.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> refresher;

  /**
   * Keeps the seventeen providers as given; the argument order matches create and the field order.
   */
  public PositivePayReturnResultPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionState> sessionStateProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
    this.presenterHost = presenterHostProvider;
    this.sessionState = sessionStateProvider;
    this.resources = resourcesProvider;
    this.numberFormatter = numberFormatterProvider;
    this.dateFormatter = dateFormatterProvider;
    this.navigator = navigatorProvider;
    this.actionHandler = actionHandlerProvider;
    this.screenCounterRepository = screenCounterRepositoryProvider;
    this.authState = authStateProvider;
    this.sessionManager = sessionManagerProvider;
    this.activityNavigator = activityNavigatorProvider;
    this.reviewCallback = reviewCallbackProvider;
    this.resetPasswordRequest = resetPasswordRequestProvider;
    this.syncRequest = syncRequestProvider;
    this.requestScheduler = requestSchedulerProvider;
    this.sessionTimeoutControl = sessionTimeoutControlProvider;
    this.refresher = refresherProvider;
  }

  /**
   * Overrides the raw Provider's Object get() with a narrower return type.
   */
  @Override
  public PositivePayReturnResultPresenter get() {
    // Argument order equals the presenter constructor's: host, session state, resources, number
    // formatter, date formatter, report navigator, then the ActionHandler.
    PositivePayReturnResultPresenter presenter =
        newInstance(presenterHost.get(), sessionState.get(), resources.get(), numberFormatter.get(), dateFormatter.get(), navigator.get(), actionHandler.get());
    // Setters run only after the presenter's constructor has finished; setter names do not follow
    // the types, for example setPaymentSession takes AuthState.
    PresenterInjector.setAccountSettings(presenter, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(presenter, authState.get());
    // sessionManager supplies a SessionManager, which setPreferences receives.
    PresenterInjector.setPreferences(presenter, sessionManager.get());
    PresenterInjector.setNavigator(presenter, activityNavigator.get());
    PresenterInjector.setDataLoader(presenter, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(presenter, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(presenter, syncRequest.get());
    PresenterInjector.setEventPoster(presenter, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(presenter, sessionTimeoutControl.get());
    // refresher goes to setRefresher, the last setter before the presenter is returned.
    PresenterInjector.setRefresher(presenter, refresher.get());
    return presenter;
  }

  /**
   * The arguments mirror the constructor's order. actionHandler and refresher are both
   * Provider<ActionHandler>, so a swap between them would compile unnoticed.
   */
  public static PositivePayReturnResultPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionState> sessionStateProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
    return new PositivePayReturnResultPresenterFactory(
        presenterHostProvider,
        sessionStateProvider,
        resourcesProvider,
        numberFormatterProvider,
        dateFormatterProvider,
        navigatorProvider,
        actionHandlerProvider,
        screenCounterRepositoryProvider,
        authStateProvider,
        sessionManagerProvider,
        activityNavigatorProvider,
        reviewCallbackProvider,
        resetPasswordRequestProvider,
        syncRequestProvider,
        requestSchedulerProvider,
        sessionTimeoutControlProvider,
        refresherProvider
    );
  }

  /**
   * Parameter names differ from the values they take: positivePayQuery receives the
   * NumberFormatter and eventBus the ActionHandler, so only position and type decide the mapping.
   */
  public static PositivePayReturnResultPresenter newInstance(PresenterHost basePresenter,
      SessionState reportService, ResourceProvider resources,
      NumberFormatter positivePayQuery, DateFormatter dateFormatter, ReportNavigator navigator,
      ActionHandler eventBus) {
    // Passes the seven values through in the order received.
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
