/*
 * Builds CheckDetailPresenter for dependency injection from sixteen stored providers. get() draws
 * the first six and passes them by position to newInstance, which calls the constructor. It then
 * hands ten more values to PresenterInjector setters for the base presenter. Each provider's get()
 * runs once per presenter built. The class implements the raw Provider type, and get() declares
 * CheckDetailPresenter as a covariant return, so callers holding the factory itself receive a
 * typed presenter.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.n.c.o.checks.ActionBuilder;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.mapping2.TransactionMapper;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class CheckDetailPresenterFactory implements Provider {
  /**
   * Its value reaches BasePresenter through the presenter's super(context) call.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  private final Provider<OperativeSession> operativeSessionProvider;

  /**
   * Supplies the handler the presenter keeps as bus, which it pauses before a dispatch and
   * releases in each event handler.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Becomes detailCard, the item dispatched on every refresh.
   */
  private final Provider<FilterSortPresenter> filterSortPresenterProvider;

  /**
   * Becomes emptyCard, dispatched when a sorted list holds no matching payment.
   */
  private final Provider<ActionBuilder> actionBuilderProvider;

  /**
   * Becomes cardMapper, which turns the selected payment into a StopPaymentDetailModel.
   */
  private final Provider<TransactionMapper> transactionMapperProvider;

  /**
   * This and the nine fields after it are not constructor inputs; get() passes their values to
   * PresenterInjector after the presenter exists.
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

  /**
   * actionHandlerProvider and refresherProvider have the same type, Provider<ActionHandler>.
   * Swapping them here or in create() still compiles but wires the wrong handler, so keep the parameter
   * order fixed.
   */
  public CheckDetailPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<FilterSortPresenter> filterSortPresenterProvider, Provider<ActionBuilder> actionBuilderProvider,
      Provider<TransactionMapper> transactionMapperProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    // Only stores the references; no provider's get() runs until this factory's own get() is
    // called, so building the factory creates no dependency.
    this.presenterHostProvider = presenterHostProvider;
    this.operativeSessionProvider = operativeSessionProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.filterSortPresenterProvider = filterSortPresenterProvider;
    this.actionBuilderProvider = actionBuilderProvider;
    this.transactionMapperProvider = transactionMapperProvider;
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
  public CheckDetailPresenter get() {
    // newInstance takes the six values in constructor order: host, session, handler,
    // FilterSortPresenter, ActionBuilder, TransactionMapper.
    CheckDetailPresenter instance =
        newInstance(presenterHostProvider.get(), operativeSessionProvider.get(), actionHandlerProvider.get(), filterSortPresenterProvider.get(), actionBuilderProvider.get(), transactionMapperProvider.get());
    // These setters run after the constructor has returned, so the CheckDetailPresenter
    // constructor cannot use any of these ten values.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // The refresher is drawn from its own provider. Whether it is the same object as the
    // constructor's handler depends on how the two providers are bound.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }

  /**
   * Forwards all sixteen providers to the constructor unchanged and in the same order.
   */
  public static CheckDetailPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<FilterSortPresenter> filterSortPresenterProvider, Provider<ActionBuilder> actionBuilderProvider,
      Provider<TransactionMapper> transactionMapperProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new CheckDetailPresenterFactory(presenterHostProvider, operativeSessionProvider, actionHandlerProvider, filterSortPresenterProvider, actionBuilderProvider, transactionMapperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Builds a presenter without the ten base-presenter values. The parameter names differ from the
   * presenter's fields, but position decides the role: navigator becomes bus, checkData becomes
   * detailCard, strings becomes emptyCard and filter becomes cardMapper.
   */
  public static CheckDetailPresenter newInstance(PresenterHost baseView,
      OperativeSession operativeService, ActionHandler navigator,
      FilterSortPresenter checkData, ActionBuilder strings, TransactionMapper filter) {
    return new CheckDetailPresenter(baseView, operativeService, navigator, checkData, strings, filter);
  }
}
