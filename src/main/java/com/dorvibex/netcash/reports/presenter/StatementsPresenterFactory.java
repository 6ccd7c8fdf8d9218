/*
 * Assembles a StatementsPresenter from seventeen stored providers. get() calls newInstance with
 * seven of them, in the order of the presenter's constructor. It then passes the other ten to
 * PresenterInjector setters one by one and returns the presenter. Neither the constructor nor
 * create calls any provider, so resolution happens only in get(), and each get() produces a
 * separate presenter. The ten setter calls and their order are the same as in the two positive pay
 * factories.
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
import com.dorvibex.netcash.tasks2.SearchableTask;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.report.mapping.AccountSummaryMapperAdapter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements Provider as a raw type, so get() may narrow the return type to StatementsPresenter.
 */
public final class StatementsPresenterFactory implements Provider {
  private final Provider<PresenterHost> presenterHost;

  /**
   * Feeds the SessionState passed second, named reportService in newInstance.
   */
  private final Provider<SessionState> sessionState;

  /**
   * Supplies the ActionHandler passed third, named eventBus in newInstance.
   */
  private final Provider<ActionHandler> actionHandler;

  /**
   * Supplies the SearchableTask passed fourth, under the name dataSource.
   */
  private final Provider<SearchableTask> searchableTask;

  /**
   * Supplies the AccountSummaryMapperAdapter passed fifth, under the name reportFormatter.
   */
  private final Provider<AccountSummaryMapperAdapter> accountSummaryMapperAdapter;

  /**
   * Supplies the ReportNavigator passed sixth; in newInstance that parameter is named
   * sessionManager, which has nothing to do with the sessionManager field below.
   */
  private final Provider<ReportNavigator> reportNavigator;

  /**
   * Supplies the ResourceProvider, the seventh and last constructor argument.
   */
  private final Provider<ResourceProvider> resources;

  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  /**
   * Holds the SessionManager for setPreferences; it never reaches the constructor.
   */
  private final Provider<SessionManager> sessionManager;

  /**
   * ActivityNavigator for setNavigator, separate from the ReportNavigator above.
   */
  private final Provider<ActivityNavigator> activityNavigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  /**
   * Supplies the SyncRequest that setReceiptHandler receives.
   */
  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  /**
   * Supplies the SessionTimeoutControl that setLoadingIndicator receives.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> refresher;

  /**
   * Only assigns fields; create passes the same seventeen providers in this order.
   */
  public StatementsPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionState> sessionStateProvider, Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchableTask> searchableTaskProvider,
      Provider<AccountSummaryMapperAdapter> accountSummaryMapperAdapterProvider,
      Provider<ReportNavigator> reportNavigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.presenterHost = presenterHostProvider;
    this.sessionState = sessionStateProvider;
    this.actionHandler = actionHandlerProvider;
    this.searchableTask = searchableTaskProvider;
    this.accountSummaryMapperAdapter = accountSummaryMapperAdapterProvider;
    this.reportNavigator = reportNavigatorProvider;
    this.resources = resourcesProvider;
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
   * Each call asks every provider for one value: seven for construction and ten for the setters.
   */
  @Override
  public StatementsPresenter get() {
    StatementsPresenter presenter =
        newInstance(
            presenterHost.get(),
            sessionState.get(),
            actionHandler.get(),
            searchableTask.get(),
            accountSummaryMapperAdapter.get(),
            reportNavigator.get(),
            resources.get());
    // Setter names do not follow the value types: setAccountSettings takes the
    // ScreenCounterRepository, and setReceiptHandler the SyncRequest.
    PresenterInjector.setAccountSettings(presenter, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(presenter, authState.get());
    PresenterInjector.setPreferences(presenter, sessionManager.get());
    // activityNavigator feeds setNavigator; the constructor got the ReportNavigator instead.
    PresenterInjector.setNavigator(presenter, activityNavigator.get());
    PresenterInjector.setDataLoader(presenter, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(presenter, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(presenter, syncRequest.get());
    PresenterInjector.setEventPoster(presenter, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(presenter, sessionTimeoutControl.get());
    // refresher is a second Provider<ActionHandler>, separate from actionHandler. Swapping the two
    // would still compile because they share a type.
    PresenterInjector.setRefresher(presenter, refresher.get());
    return presenter;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor. actionHandler and
   * refresher are both Provider<ActionHandler>, so the compiler cannot catch a swap between them.
   */
  public static StatementsPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchableTask> searchableTaskProvider,
      Provider<AccountSummaryMapperAdapter> accountSummaryMapperAdapterProvider,
      Provider<ReportNavigator> reportNavigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new StatementsPresenterFactory(
        presenterHostProvider,
        sessionStateProvider,
        actionHandlerProvider,
        searchableTaskProvider,
        accountSummaryMapperAdapterProvider,
        reportNavigatorProvider,
        resourcesProvider,
        screenCounterRepositoryProvider,
        authStateProvider,
        sessionManagerProvider,
        activityNavigatorProvider,
        reviewCallbackProvider,
        resetPasswordRequestProvider,
        syncRequestProvider,
        requestSchedulerProvider,
        sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Binds by position: eventBus, dataSource, reportFormatter and sessionManager receive an
   * ActionHandler, SearchableTask, AccountSummaryMapperAdapter and ReportNavigator.
   */
  public static StatementsPresenter newInstance(
      PresenterHost basePresenter,
      SessionState reportService,
      ActionHandler eventBus,
      SearchableTask dataSource,
      AccountSummaryMapperAdapter reportFormatter,
      ReportNavigator sessionManager,
      ResourceProvider resources) {
    // Forwards the seven values unchanged and in order, so every call creates a new
    // StatementsPresenter.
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
