/*
 * Supplies StopPaymentPresenter instances from a set of javax.inject providers, one per
 * dependency. The constructor and create only store the providers. Nothing is resolved until get,
 * which calls each provider once per call. get passes the first thirteen values to the presenter
 * constructor through newInstance, then hands the remaining ten to PresenterInjector setters on
 * the new instance. Because the class implements the raw Provider type, get can declare
 * StopPaymentPresenter as its return type.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping2.AccountDetailMapper;
import com.dorvibex.netcash.mapping2.PaymentSummaryMapper;
import com.dorvibex.netcash.mapping2.StopPaymentHeaderMapper;
import com.dorvibex.netcash.n.c.o.checks.StopCheckRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class StopPaymentPresenterFactory implements Provider {
  /**
   * Its value becomes the PresenterHost passed to super(host) in the presenter.
   */
  private final Provider<PresenterHost> createdProvider;

  /**
   * The OperativeSession supplies both the threshold details and the attempt account that the
   * presenter maps.
   */
  private final Provider<OperativeSession> operativeProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<StopPaymentHeaderMapper> riskMapperProvider;

  private final Provider<AccountDetailMapper> itemMapperProvider;

  private final Provider<PaymentSummaryMapper> summaryMapperProvider;

  /**
   * This one goes to the constructor. navigatorProvider feeds setNavigator instead. Both are
   * ActivityNavigator providers, so swapping them still compiles and is not caught.
   */
  private final Provider<ActivityNavigator> navigationProvider;

  /**
   * Becomes the presenter's contentTag, which dismiss dispatches.
   */
  private final Provider<StopCheckRequest> stopCheckRequestProvider;

  /**
   * This one goes to the constructor as bus. refresherProvider feeds setRefresher instead.
   * They share a type, so a swap is not caught at compile time.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * The PaymentState instance the presenter reads and writes across its close, dismiss and event
   * paths.
   */
  private final Provider<PaymentState> paymentStateProvider;

  /**
   * Becomes the presenter's customContent, dispatched after a successful resume event.
   */
  private final Provider<PaymentResumeView> paymentResumeViewProvider;

  /**
   * Becomes the presenter's analytics router, used for home and the single-sign container.
   */
  private final Provider<OperateRouter> operateRouterProvider;

  /**
   * Becomes stopPaymentAction, which receives the placeholder transaction and filter on dismiss.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * From here on, the providers are not constructor arguments. get passes each one to a
   * PresenterInjector setter after the presenter exists.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Fed to setPaymentSession.
   */
  private final Provider<AuthState> authStateProvider;

  /**
   * Fed to setPreferences.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Fed to setDataLoader.
   */
  private final Provider<ReviewCallback> reviewCallbackProvider;

  /**
   * Fed to setPaymentEventHandler.
   */
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  /**
   * Fed to setReceiptHandler.
   */
  private final Provider<SyncRequest> syncRequestProvider;

  /**
   * Fed to setEventPoster.
   */
  private final Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Fed to setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the twenty-three providers without calling any of them. Parameter order must match the
   * field meanings exactly, since several parameters share a type and a misplaced argument still
   * compiles.
   */
  public StopPaymentPresenterFactory(Provider<PresenterHost> createdProvider,
      Provider<OperativeSession> operativeProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<StopPaymentHeaderMapper> riskMapperProvider,
      Provider<AccountDetailMapper> itemMapperProvider,
      Provider<PaymentSummaryMapper> summaryMapperProvider,
      Provider<ActivityNavigator> navigationProvider,
      Provider<StopCheckRequest> stopCheckRequestProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<PaymentState> paymentStateProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.createdProvider = createdProvider;
    this.operativeProvider = operativeProvider;
    this.resourcesProvider = resourcesProvider;
    this.riskMapperProvider = riskMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.navigationProvider = navigationProvider;
    this.stopCheckRequestProvider = stopCheckRequestProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.paymentResumeViewProvider = paymentResumeViewProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static entry that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static StopPaymentPresenterFactory create(Provider<PresenterHost> createdProvider,
      Provider<OperativeSession> operativeProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<StopPaymentHeaderMapper> riskMapperProvider,
      Provider<AccountDetailMapper> itemMapperProvider,
      Provider<PaymentSummaryMapper> summaryMapperProvider,
      Provider<ActivityNavigator> navigationProvider,
      Provider<StopCheckRequest> stopCheckRequestProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<PaymentState> paymentStateProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new StopPaymentPresenterFactory(createdProvider, operativeProvider, resourcesProvider,
        riskMapperProvider, itemMapperProvider, summaryMapperProvider, navigationProvider,
        stopCheckRequestProvider, actionHandlerProvider, paymentStateProvider,
        paymentResumeViewProvider, operateRouterProvider, sessionHolderProvider,
        screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider,
        navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider,
        syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Builds a presenter from already-resolved values. The session parameter receives the value from
   * navigationProvider, and bus receives the value from actionHandlerProvider. A presenter made
   * only this way gets none of the ten setter injections that get performs.
   */
  public static StopPaymentPresenter newInstance(PresenterHost created,
      OperativeSession operative, ResourceProvider resources,
      StopPaymentHeaderMapper riskMapper, AccountDetailMapper itemMapper,
      PaymentSummaryMapper summaryMapper, ActivityNavigator session, StopCheckRequest contentTag,
      ActionHandler bus, PaymentState paymentState, PaymentResumeView customContent,
      OperateRouter analytics, SessionHolder stopPaymentAction) {
    return new StopPaymentPresenter(created, operative, resources, riskMapper, itemMapper,
        summaryMapper, session, contentTag, bus, paymentState, customContent, analytics, stopPaymentAction);
  }

  /**
   * Each call builds a new presenter. Construction happens first, then the setters run in a fixed
   * sequence. Anything the constructor does therefore cannot see the setter-injected values.
   */
  @Override
  public StopPaymentPresenter get() {
    // Arguments follow newInstance's order: host, operative, resources, the three mappers,
    // navigator, stop request, action handler, payment state, resume view, router, session holder.
    StopPaymentPresenter instance = newInstance(createdProvider.get(), operativeProvider.get(), resourcesProvider.get(), riskMapperProvider.get(), itemMapperProvider.get(), summaryMapperProvider.get(), navigationProvider.get(), stopCheckRequestProvider.get(), actionHandlerProvider.get(), paymentStateProvider.get(), paymentResumeViewProvider.get(), operateRouterProvider.get(), sessionHolderProvider.get());
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // The second ActionHandler, set last, is separate from the one passed to the constructor as
    // bus.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
