/*
 * Builds ApprovePaymentResumePresenter instances for dependency injection from thirty providers.
 * get() resolves the first twenty providers into constructor arguments through newInstance, then
 * resolves the remaining ten and passes each to a PresenterInjector setter on the new instance, so
 * a presenter is complete only once get() returns. Each get() call creates a new presenter and
 * calls get() once on every provider. create is a static twin of the constructor, and newInstance
 * builds a presenter without the injector step.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.SessionTimeoutControl;

import javax.inject.Provider;

/**
 * Implements the raw Provider type while get() declares the concrete presenter type as its return
 * value, so callers of the factory itself see the typed result.
 */
public final class ApprovePaymentResumePresenterFactory implements Provider {
  /**
   * Providers from here through paymentNavigatorProvider feed the presenter constructor, in this
   * exact order.
   */
  private final Provider<PresenterHost> presenterHostProvider;
  private final Provider<ActivityNavigator> activityNavigatorProvider;
  private final Provider<SessionHolder> sessionHolderProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider;
  private final Provider<MetadataTask> metadataTaskProvider;
  private final Provider<OtpRequestTask> otpRequestTaskProvider;
  private final Provider<OtpValidationTask> otpValidationTaskProvider;
  /**
   * Typed as PaymentResumeView despite its name; its value fills the presenter's tenth constructor
   * parameter.
   */
  private final Provider<PaymentResumeView> resourceMapperProvider;
  private final Provider<ActionHandler> actionHandlerProvider;
  private final Provider<PasswordValidator> passwordValidatorProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;
  private final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider;
  private final Provider<TokenSource> tokenSourceProvider;
  /**
   * The submitter resolved here is the one the presenter registers in prepareBinding and
   * configures on OTP validation.
   */
  private final Provider<ApprovalSubmitter> approvalSubmitterProvider;
  /**
   * Supplies the PaymentState that the presenter both forwards to its base class and keeps for
   * itself.
   */
  private final Provider<PaymentState> paymentStateProvider;
  private final Provider<ApproveReviewOperativeData> operativeDataProvider;
  private final Provider<PaymentNavigator> paymentNavigatorProvider;
  /**
   * From here to the last field, providers are not used by newInstance; each one feeds exactly one
   * PresenterInjector setter in get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
  private final Provider<AuthState> authStateProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * A second ActivityNavigator provider, separate from activityNavigatorProvider: this one goes to
   * setNavigator, the other to the constructor, so the two may yield different instances.
   */
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<ReviewCallback> reviewCallbackProvider;
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  private final Provider<SyncRequest> syncRequestProvider;
  private final Provider<RequestScheduler> requestSchedulerProvider;
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
  /**
   * A second ActionHandler provider; it feeds setRefresher, while actionHandlerProvider fills the
   * constructor slot.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Only stores the providers; none of them is called here, so nothing is resolved until get().
   */
  public ApprovePaymentResumePresenterFactory(Provider<PresenterHost> presenterHostProvider,
                                              Provider<ActivityNavigator> activityNavigatorProvider,
                                              Provider<SessionHolder> sessionHolderProvider,
                                              Provider<SessionState> sessionStateProvider,
                                              Provider<SessionStore> sessionStoreProvider,
                                              Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider,
                                              Provider<MetadataTask> metadataTaskProvider,
                                              Provider<OtpRequestTask> otpRequestTaskProvider,
                                              Provider<OtpValidationTask> otpValidationTaskProvider,
                                              Provider<PaymentResumeView> resourceMapperProvider,
                                              Provider<ActionHandler> actionHandlerProvider,
                                              Provider<PasswordValidator> passwordValidatorProvider,
                                              Provider<ResourceProvider> resourceProviderProvider,
                                              Provider<FragmentFlowContract> fragmentFlowContractProvider,
                                              Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,
                                              Provider<TokenSource> tokenSourceProvider,
                                              Provider<ApprovalSubmitter> approvalSubmitterProvider,
                                              Provider<PaymentState> paymentStateProvider,
                                              Provider<ApproveReviewOperativeData> operativeDataProvider,
                                              Provider<PaymentNavigator> paymentNavigatorProvider,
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
    // Assignments mirror parameter order one to one; swapping two same-typed providers here would
    // route a dependency to the wrong slot without any compile error.
    this.presenterHostProvider = presenterHostProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.transactionTypeLabelMapperProvider = transactionTypeLabelMapperProvider;
    this.metadataTaskProvider = metadataTaskProvider;
    this.otpRequestTaskProvider = otpRequestTaskProvider;
    this.otpValidationTaskProvider = otpValidationTaskProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.operationTypeLabelMapperProvider = operationTypeLabelMapperProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.approvalSubmitterProvider = approvalSubmitterProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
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
   * Static equivalent of the constructor. Because two pairs of parameters share a type (two
   * ActivityNavigator and two ActionHandler providers), a swapped argument still compiles, so call
   * sites must keep this order.
   */
  public static ApprovePaymentResumePresenterFactory create(Provider<PresenterHost> presenterHostProvider,
                                                            Provider<ActivityNavigator> activityNavigatorProvider,
                                                            Provider<SessionHolder> sessionHolderProvider,
                                                            Provider<SessionState> sessionStateProvider,
                                                            Provider<SessionStore> sessionStoreProvider,
                                                            Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider,
                                                            Provider<MetadataTask> metadataTaskProvider,
                                                            Provider<OtpRequestTask> otpRequestTaskProvider,
                                                            Provider<OtpValidationTask> otpValidationTaskProvider,
                                                            Provider<PaymentResumeView> resourceMapperProvider,
                                                            Provider<ActionHandler> actionHandlerProvider,
                                                            Provider<PasswordValidator> passwordValidatorProvider,
                                                            Provider<ResourceProvider> resourceProviderProvider,
                                                            Provider<FragmentFlowContract> fragmentFlowContractProvider,
                                                            Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,
                                                            Provider<TokenSource> tokenSourceProvider,
                                                            Provider<ApprovalSubmitter> approvalSubmitterProvider,
                                                            Provider<PaymentState> paymentStateProvider,
                                                            Provider<ApproveReviewOperativeData> operativeDataProvider,
                                                            Provider<PaymentNavigator> paymentNavigatorProvider,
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
    // Passes every provider through unchanged and in declaration order.
    return new ApprovePaymentResumePresenterFactory(presenterHostProvider, activityNavigatorProvider,
        sessionHolderProvider, sessionStateProvider, sessionStoreProvider,
        transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider,
        otpValidationTaskProvider, resourceMapperProvider, actionHandlerProvider,
        passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider,
        operationTypeLabelMapperProvider, tokenSourceProvider, approvalSubmitterProvider,
        paymentStateProvider, operativeDataProvider, paymentNavigatorProvider,
        screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider,
        navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider,
        syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Builds the presenter straight from resolved values; a caller using it alone gets none of the
   * ten PresenterInjector members that get() sets afterwards.
   */
  public static ApprovePaymentResumePresenter newInstance(PresenterHost presenterHost,
                                                          ActivityNavigator activityNavigator,
                                                          SessionHolder sessionHolder,
                                                          SessionState sessionState,
                                                          SessionStore sessionStore,
                                                          TransactionTypeLabelMapper transactionTypeLabelMapper,
                                                          MetadataTask metadataTask,
                                                          OtpRequestTask otpRequestTask,
                                                          OtpValidationTask otpValidationTask,
                                                          PaymentResumeView resourceMapper,
                                                          ActionHandler actionHandler,
                                                          PasswordValidator passwordValidator,
                                                          ResourceProvider resourceProvider,
                                                          FragmentFlowContract fragmentFlowContract,
                                                          OperationTypeLabelMapper operationTypeLabelMapper,
                                                          TokenSource tokenSource,
                                                          ApprovalSubmitter approvalSubmitter,
                                                          PaymentState paymentState,
                                                          ApproveReviewOperativeData data,
                                                          PaymentNavigator paymentNavigator) {
    // Arguments go through in the presenter constructor's order; data lands as its
    // operationSession and paymentNavigator as its callback.
    return new ApprovePaymentResumePresenter(presenterHost, activityNavigator, sessionHolder,
        sessionState, sessionStore, transactionTypeLabelMapper, metadataTask, otpRequestTask,
        otpValidationTask, resourceMapper, actionHandler, passwordValidator, resourceProvider,
        fragmentFlowContract, operationTypeLabelMapper, tokenSource, approvalSubmitter,
        paymentState, data, paymentNavigator);
  }

  /**
   * Produces a new presenter on every call rather than caching one, so scoping must come from the
   * providers or the injection graph.
   */
  @Override
  public ApprovePaymentResumePresenter get() {
    // Resolves the twenty constructor providers in field order; if one of them throws, no
    // presenter exists and no injector provider is called.
    ApprovePaymentResumePresenter instance =
        newInstance(presenterHostProvider.get(), activityNavigatorProvider.get(),
            sessionHolderProvider.get(), sessionStateProvider.get(), sessionStoreProvider.get(),
            transactionTypeLabelMapperProvider.get(), metadataTaskProvider.get(),
            otpRequestTaskProvider.get(), otpValidationTaskProvider.get(),
            resourceMapperProvider.get(), actionHandlerProvider.get(),
            passwordValidatorProvider.get(), resourceProviderProvider.get(),
            fragmentFlowContractProvider.get(), operationTypeLabelMapperProvider.get(),
            tokenSourceProvider.get(), approvalSubmitterProvider.get(), paymentStateProvider.get(),
            operativeDataProvider.get(), paymentNavigatorProvider.get())
              ;
    // Members of the base presenter are injected after construction
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    // Setter calls run in field order after construction, each using a freshly resolved value from
    // its provider.
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    // Receives navigatorProvider's value, not activityNavigatorProvider's, which was already
    // consumed by the constructor.
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    // ResetPasswordRequest and SyncRequest are handed to setPaymentEventHandler and
    // setReceiptHandler respectively; pairing is by position, not by matching names.
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // The second ActionHandler provider is consumed last, distinct from the one passed to the
    // constructor.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // Returned only after all ten setters have run, so callers never see a partly injected
    // presenter.
    return instance;
  }
}
