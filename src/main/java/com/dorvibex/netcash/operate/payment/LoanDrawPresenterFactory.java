/*
 * Builds LoanDrawPresenter instances for dependency injection. Each get() asks every provider for
 * one value and builds the presenter through newPresenter with the thirteen constructor values. It
 * then passes ten more values in through the static PresenterInjector setters. A presenter from
 * newPresenter alone lacks those ten members; only get() returns a fully set one. Whether separate
 * get() calls share objects depends on the providers passed in, since each call asks them again.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.PaymentSetter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.FeeListMapper;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider of presenters whose two injection steps, construction then setters, must both run
 * before the presenter is used.
 */
public final class LoanDrawPresenterFactory implements Provider<LoanDrawPresenter> {
  /**
   * The providers from here through permissionCheckerProvider feed the presenter constructor, in
   * the order newPresenter passes them.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * Supplies the session that holds the draft and the pending transaction the presenter edits.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FragmentFlowContract> flowContractProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Becomes the presenter's closer, whose confirm() runs on close. navigatorProvider is a second
   * ActivityNavigator provider that goes to setNavigator, and the two need not yield the same
   * object.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  /**
   * Becomes the presenter's progressDialog, paused before each dispatch. refresherProvider
   * supplies a separate ActionHandler for setRefresher.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Becomes the presenter's query builder, which buildLoanQuery starts from on every dispatch.
   */
  private final Provider<BatchRequestBuilder> batchRequestBuilderProvider;

  private final Provider<PaymentSetter> paymentSetterProvider;

  private final Provider<FeeListMapper> feeListMapperProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * From here on each field feeds one PresenterInjector setter in get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Same type as activityNavigatorProvider but fed to setNavigator, not to the constructor.
   */
  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Same type as actionHandlerProvider but fed to setRefresher, not to the constructor.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get(). Parameters
   * are positional and two pairs share a type (ActivityNavigator and ActionHandler), so swapped
   * arguments still compile but wire the wrong object.
   */
  public LoanDrawPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<PaymentSetter> paymentSetterProvider,
      Provider<FeeListMapper> feeListMapperProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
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
    this.flowContractProvider = flowContractProvider;
    this.resourcesProvider = resourcesProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.batchRequestBuilderProvider = batchRequestBuilderProvider;
    this.paymentSetterProvider = paymentSetterProvider;
    this.feeListMapperProvider = feeListMapperProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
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
   * Static entry point with exactly the constructor's parameter order. It adds no checks or
   * caching of its own.
   */
  public static LoanDrawPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<PaymentSetter> paymentSetterProvider,
      Provider<FeeListMapper> feeListMapperProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new LoanDrawPresenterFactory(presenterHostProvider, sessionHolderProvider, dateFormatterProvider, flowContractProvider, resourcesProvider, activityNavigatorProvider, keyboardControllerProvider, numberFormatterProvider, actionHandlerProvider, batchRequestBuilderProvider, paymentSetterProvider, feeListMapperProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Constructs the presenter from already resolved values and sets only its constructor fields.
   * The PresenterInjector members stay unset unless the caller applies them as get() does.
   * flowContract comes before resources here, matching the presenter constructor's parameter
   * order.
   */
  public static LoanDrawPresenter newPresenter(PresenterHost presenterHost,
      SessionHolder sessionHolder, DateFormatter dateFormatter, FragmentFlowContract flowContract,
      ResourceProvider resources, ActivityNavigator activityNavigator,
      KeyboardController keyboardController, NumberFormatter numberFormatter,
      ActionHandler actionHandler, BatchRequestBuilder batchRequestBuilder,
      PaymentSetter paymentSetter, FeeListMapper feeListMapper,
      PermissionChecker permissionChecker) {
    return new LoanDrawPresenter(presenterHost, sessionHolder, dateFormatter, flowContract, resources, activityNavigator, keyboardController, numberFormatter, actionHandler, batchRequestBuilder, paymentSetter, feeListMapper, permissionChecker);
  }

  /**
   * Resolves every provider on each call and returns a new presenter each time. The setters run
   * after construction, so the presenter's constructor cannot rely on any of the ten injected
   * members.
   */
  @Override
  public LoanDrawPresenter get() {
    LoanDrawPresenter instance = newPresenter(presenterHostProvider.get(), sessionHolderProvider.get(), dateFormatterProvider.get(), flowContractProvider.get(), resourcesProvider.get(), activityNavigatorProvider.get(), keyboardControllerProvider.get(), numberFormatterProvider.get(), actionHandlerProvider.get(), batchRequestBuilderProvider.get(), paymentSetterProvider.get(), feeListMapperProvider.get(), permissionCheckerProvider.get());
    // Each setter takes the value from the provider of the matching type, and setter names do not
    // follow the type names; for example, ScreenCounterRepository goes to setAccountSettings and
    // SessionTimeoutControl to setLoadingIndicator. When adding a member, match it by type.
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
