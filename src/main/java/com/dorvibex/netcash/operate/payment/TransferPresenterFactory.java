/*
 * Builds TransferPresenter instances for the dependency injector. It holds twenty-two providers.
 * The first twelve feed the presenter constructor through newInstance, and the other ten are
 * pushed into the finished instance by PresenterInjector setters in get(). Each get() call asks
 * every provider for a value afresh, so whether two presenters share a dependency depends on how
 * those providers are bound. create and the constructor only store providers and do no other work.
 */
package com.dorvibex.netcash.operate.payment;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class TransferPresenterFactory implements Provider<TransferPresenter> {
  /**
   * The providers from here through operateRouterProvider match the presenter constructor's
   * parameters, in order.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * Supplies the holder whose snapshot the presenter reads in its constructor, so that holder must
   * hold a snapshot by the time get() is called.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FragmentFlowContract> fragmentFlowProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<BatchRequestBuilder> batchRequestBuilderProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<OperateRouter> operateRouterProvider;

  /**
   * The providers from here on are used only after construction, by the PresenterInjector calls in
   * get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * A second ActivityNavigator source: activityNavigatorProvider becomes the presenter's closer,
   * while this one goes to setNavigator.
   */
  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * A second ActionHandler source: actionHandlerProvider becomes the presenter's
   * progressController, while this one goes to setRefresher.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get() runs.
   */
  public TransferPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> fragmentFlowProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fragmentFlowProvider = fragmentFlowProvider;
    this.resourceProvider = resourceProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.batchRequestBuilderProvider = batchRequestBuilderProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.operateRouterProvider = operateRouterProvider;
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
   * Static route to the constructor, taking the same twenty-two providers in the same order. Two
   * pairs share a type, so swapping activityNavigatorProvider with navigatorProvider, or
   * actionHandlerProvider with refresherProvider, would still compile.
   */
  public static TransferPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> fragmentFlowProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new TransferPresenterFactory(presenterHostProvider, sessionHolderProvider, dateFormatterProvider, fragmentFlowProvider, resourceProvider, dateHelperProvider, permissionCheckerProvider, activityNavigatorProvider, batchRequestBuilderProvider, actionHandlerProvider, numberFormatterProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Builds a presenter from ready values rather than providers, and applies none of the ten
   * setters that get() adds. The arguments pass straight through: sessionHolder lands in the
   * constructor's transactionStore parameter and fragmentFlow in its router parameter.
   */
  public static TransferPresenter newInstance(PresenterHost presenterHost,
      SessionHolder sessionHolder, DateFormatter dateFormatter, FragmentFlowContract fragmentFlow,
      ResourceProvider resources, DateHelper dateCalculator, PermissionChecker accountHelper,
      ActivityNavigator closer, BatchRequestBuilder paymentRepository,
      ActionHandler progressController, NumberFormatter amountFormatter,
      OperateRouter sessionStore) {
    return new TransferPresenter(presenterHost, sessionHolder, dateFormatter, fragmentFlow, resources, dateCalculator, accountHelper, closer, paymentRepository, progressController, amountFormatter, sessionStore);
  }

  /**
   * Constructs first and injects second. The presenter constructor already reads the session
   * holder's snapshot, while the ten setter-injected members stay unset until the lines below run,
   * so the constructor cannot rely on them.
   */
  @Override
  public TransferPresenter get() {
    TransferPresenter instance = newInstance(presenterHostProvider.get(), sessionHolderProvider.get(), dateFormatterProvider.get(), fragmentFlowProvider.get(), resourceProvider.get(), dateHelperProvider.get(), permissionCheckerProvider.get(), activityNavigatorProvider.get(), batchRequestBuilderProvider.get(), actionHandlerProvider.get(), numberFormatterProvider.get(), operateRouterProvider.get());
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
