/*
 * Builds InternationalWireSignPresenter instances for dependency injection by holding one Provider
 * per dependency. get() resolves the constructor providers in a fixed order, builds the presenter
 * through newInstance, then applies the remaining dependencies through static PresenterInjector
 * setters before returning it. create() and the constructor only store providers, so nothing is
 * resolved until get() runs. newInstance can also be called directly with resolved values, but
 * then none of the setter-injected dependencies are applied.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;

import javax.inject.Provider;

/**
 * Provider that builds a new InternationalWireSignPresenter on every get(). Of its 28 providers, 18 feed
 * the constructor and the other 10 are applied afterwards through PresenterInjector setters.
 */
public final class InternationalWireSignPresenterFactory implements Provider<InternationalWireSignPresenter> {
  /**
   * Feeds the presenter constructor's first parameter, named cashier there. This field and the
   * ones through paymentStateProvider match the constructor's parameter order one for one.
   */
  private final Provider<PresenterHost> cashierProvider;

  /**
   * Supplies the ActivityNavigator passed as the constructor's second argument.
   * activityNavigatorProvider below is a separate provider of the same type, used for
   * setNavigator, and each is resolved by its own get() call.
   */
  private final Provider<ActivityNavigator> resourcesProvider;

  private final Provider<SessionHolder> paymentProvider;

  private final Provider<SessionState> accountProvider;

  private final Provider<SessionStore> orderProvider;

  /**
   * Supplies the TransactionTypeLabelMapper that the presenter constructor receives under the name
   * navigator.
   */
  private final Provider<TransactionTypeLabelMapper> navigatorProvider;

  private final Provider<MetadataTask> metadataTaskProvider;

  private final Provider<OtpRequestTask> otpRequestTaskProvider;

  private final Provider<OtpValidationTask> otpValidationTaskProvider;

  /**
   * Supplies the PaymentResumeView that the presenter constructor receives under the name
   * resourceMapper.
   */
  private final Provider<PaymentResumeView> resourceMapperProvider;

  /**
   * Supplies the ActionHandler for the constructor. refresherProvider holds a second ActionHandler
   * provider that is used only for setRefresher.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Supplies the ResourceProvider passed as the constructor's thirteenth argument.
   */
  private final Provider<ResourceProvider> stringProviderProvider;

  private final Provider<FragmentFlowContract> flowContractProvider;

  private final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider;

  private final Provider<TokenSource> tokenSourceProvider;

  /**
   * Supplies the TransferTaskConfig that the presenter registers in prepareBinding and
   * re-dispatches after each OTP validation.
   */
  private final Provider<TransferTaskConfig> transferTaskConfigProvider;

  /**
   * This is the last constructor dependency. Every provider declared after it is used only by the
   * PresenterInjector setters in get().
   */
  private final Provider<PaymentState> paymentStateProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setAccountSettings, the first of the ten
   * setters.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setPaymentSession.
   */
  private final Provider<AuthState> authStateProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setPreferences.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setNavigator, separately from the
   * ActivityNavigator given to the constructor.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setDataLoader.
   */
  private final Provider<ReviewCallback> reviewCallbackProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setPaymentEventHandler.
   */
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setReceiptHandler.
   */
  private final Provider<SyncRequest> syncRequestProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setEventPoster.
   */
  private final Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Resolved in get() and handed to PresenterInjector.setRefresher, the last setter applied. This
   * provider is distinct from actionHandlerProvider, which feeds the constructor.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the 28 providers exactly as given, without calling get() on any of them or checking
   * them for null. A null provider surfaces only as a NullPointerException once get() reaches it.
   */
  public InternationalWireSignPresenterFactory(
      Provider<PresenterHost> cashierProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<SessionHolder> paymentProvider,
      Provider<SessionState> accountProvider,
      Provider<SessionStore> orderProvider,
      Provider<TransactionTypeLabelMapper> navigatorProvider,
      Provider<MetadataTask> metadataTaskProvider,
      Provider<OtpRequestTask> otpRequestTaskProvider,
      Provider<OtpValidationTask> otpValidationTaskProvider,
      Provider<PaymentResumeView> resourceMapperProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,
      Provider<TokenSource> tokenSourceProvider,
      Provider<TransferTaskConfig> transferTaskConfigProvider,
      Provider<PaymentState> paymentStateProvider,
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
    this.cashierProvider = cashierProvider;
    this.resourcesProvider = resourcesProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.orderProvider = orderProvider;
    this.navigatorProvider = navigatorProvider;
    this.metadataTaskProvider = metadataTaskProvider;
    this.otpRequestTaskProvider = otpRequestTaskProvider;
    this.otpValidationTaskProvider = otpValidationTaskProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.flowContractProvider = flowContractProvider;
    this.operationTypeLabelMapperProvider = operationTypeLabelMapperProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.transferTaskConfigProvider = transferTaskConfigProvider;
    this.paymentStateProvider = paymentStateProvider;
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
   * Static entry point that forwards all 28 providers unchanged, and in the same order, to the
   * constructor. Adding a dependency means extending this parameter list, the constructor's and
   * the field set together, keeping positions aligned.
   */
  public static InternationalWireSignPresenterFactory create(
      Provider<PresenterHost> cashierProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<SessionHolder> paymentProvider,
      Provider<SessionState> accountProvider,
      Provider<SessionStore> orderProvider,
      Provider<TransactionTypeLabelMapper> navigatorProvider,
      Provider<MetadataTask> metadataTaskProvider,
      Provider<OtpRequestTask> otpRequestTaskProvider,
      Provider<OtpValidationTask> otpValidationTaskProvider,
      Provider<PaymentResumeView> resourceMapperProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,
      Provider<TokenSource> tokenSourceProvider,
      Provider<TransferTaskConfig> transferTaskConfigProvider,
      Provider<PaymentState> paymentStateProvider,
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
    return new InternationalWireSignPresenterFactory(cashierProvider, resourcesProvider, paymentProvider, accountProvider, orderProvider, navigatorProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, resourceMapperProvider, actionHandlerProvider, passwordValidatorProvider, stringProviderProvider, flowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, transferTaskConfigProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Calls the presenter constructor with 18 already-resolved values. It applies no
   * PresenterInjector setters, so an instance built only through this method lacks the ten
   * setter-injected dependencies that get() adds.
   */
  public static InternationalWireSignPresenter newInstance(
      PresenterHost cashierProvider, ActivityNavigator resourcesProvider,
      SessionHolder paymentProvider, SessionState accountProvider, SessionStore orderProvider,
      TransactionTypeLabelMapper navigatorProvider, MetadataTask metadataTaskProvider,
      OtpRequestTask otpRequestTaskProvider, OtpValidationTask otpValidationTaskProvider,
      PaymentResumeView resourceMapperProvider, ActionHandler actionHandlerProvider,
      PasswordValidator passwordValidatorProvider, ResourceProvider stringProviderProvider,
      FragmentFlowContract flowContractProvider,
      OperationTypeLabelMapper operationTypeLabelMapperProvider,
      TokenSource tokenSourceProvider, TransferTaskConfig transferTaskConfigProvider,
      PaymentState paymentStateProvider) {
    return new InternationalWireSignPresenter(cashierProvider, resourcesProvider, paymentProvider, accountProvider, orderProvider, navigatorProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, resourceMapperProvider, actionHandlerProvider, passwordValidatorProvider, stringProviderProvider, flowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, transferTaskConfigProvider, paymentStateProvider);
  }

  /**
   * Each call resolves every constructor provider once, in parameter order, and builds a new
   * presenter object. It then calls all ten setters on that same instance before returning it.
   */
  @Override
  public InternationalWireSignPresenter get() {
    InternationalWireSignPresenter instance = newInstance(cashierProvider.get(), resourcesProvider.get(), paymentProvider.get(), accountProvider.get(), orderProvider.get(), navigatorProvider.get(), metadataTaskProvider.get(), otpRequestTaskProvider.get(), otpValidationTaskProvider.get(), resourceMapperProvider.get(), actionHandlerProvider.get(), passwordValidatorProvider.get(), stringProviderProvider.get(), flowContractProvider.get(), operationTypeLabelMapperProvider.get(), tokenSourceProvider.get(), transferTaskConfigProvider.get(), paymentStateProvider.get());
    // The setters run only after construction has finished. Values set from here down are
    // therefore not available to the presenter's constructor or its parent's constructor.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // The instance is returned only after all ten setters have run, so callers of get() receive it
    // fully injected.
    return instance;
  }
}
