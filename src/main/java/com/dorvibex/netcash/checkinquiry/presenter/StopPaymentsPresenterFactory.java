/*
 * Builds StopPaymentsPresenter for dependency injection from eighteen stored providers. get()
 * draws the first eight and passes them by position to newPresenter. It then gives the remaining
 * ten to PresenterInjector setters for the base presenter. Each provider's get() runs once per
 * presenter built. create() is a static shorthand for the constructor with the same parameter
 * order.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping2.AccountConverter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryReceiver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class StopPaymentsPresenterFactory implements Provider {
  /**
   * Passed as the presenter's PresenterHost argument.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  private final Provider<OperativeSession> operativeSessionProvider;

  /**
   * The constructor-side ActionHandler, passed in newPresenter's eventBus position.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Arrives in newPresenter under the parameter name cardMapper.
   */
  private final Provider<SearchQueryReceiver> searchQueryReceiverProvider;

  /**
   * Arrives in newPresenter under the parameter name cardRepository.
   */
  private final Provider<AccountConverter> accountConverterProvider;

  private final Provider<OperateRouter> operateRouterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Arrives in newPresenter under the parameter name transactionMapper.
   */
  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * This and the nine fields after it go only to PresenterInjector after construction and play no
   * part in the constructor call.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Its value goes only to setRefresher.
   */
  private final Provider<ActionHandler> refresherProvider;

  public StopPaymentsPresenterFactory(
      Provider<PresenterHost> presenterHostProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchQueryReceiver> searchQueryReceiverProvider,
      Provider<AccountConverter> accountConverterProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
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
    // Only references are stored; no value is drawn until get() is called.
    this.presenterHostProvider = presenterHostProvider;
    this.operativeSessionProvider = operativeSessionProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.searchQueryReceiverProvider = searchQueryReceiverProvider;
    this.accountConverterProvider = accountConverterProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.resourcesProvider = resourcesProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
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

  @Override
  public StopPaymentsPresenter get() {
    // The setters below run only after the constructor returns, so the constructor cannot rely on
    // any of them.
    StopPaymentsPresenter instance = newPresenter(presenterHostProvider.get(), operativeSessionProvider.get(), actionHandlerProvider.get(), searchQueryReceiverProvider.get(), accountConverterProvider.get(), operateRouterProvider.get(), resourcesProvider.get(), permissionCheckerProvider.get());
    // Inject the dependencies of the base presenter
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    // Each setter draws its own value from its provider at the moment it runs.
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // actionHandlerProvider and refresherProvider are both ActionHandler providers. The first goes
    // to the constructor and refresherProvider to setRefresher, so swapping them type-checks but
    // changes which handler each role gets.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }

  /**
   * Forwards all eighteen providers to the constructor unchanged and in the same order.
   */
  public static StopPaymentsPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchQueryReceiver> searchQueryReceiverProvider,
      Provider<AccountConverter> accountConverterProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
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
    return new StopPaymentsPresenterFactory(presenterHostProvider, operativeSessionProvider, actionHandlerProvider, searchQueryReceiverProvider, accountConverterProvider, operateRouterProvider, resourcesProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Builds a presenter without the ten base-presenter values. The parameter names do not follow
   * the types: SearchQueryReceiver comes in as cardMapper, AccountConverter as cardRepository and
   * PermissionChecker as transactionMapper.
   */
  public static StopPaymentsPresenter newPresenter(PresenterHost context, OperativeSession operative,
      ActionHandler eventBus, SearchQueryReceiver cardMapper, AccountConverter cardRepository,
      OperateRouter sessionStore, ResourceProvider appContext,
      PermissionChecker transactionMapper) {
    // Arguments are matched to the StopPaymentsPresenter constructor by position only.
    return new StopPaymentsPresenter(context, operative, eventBus, cardMapper, cardRepository, sessionStore, appContext, transactionMapper);
  }
}
