/*
 * Builds PaymentSummaryPresenter instances as a javax.inject Provider over twenty-nine dependency
 * providers. Each get() call resolves all of them. The first nineteen values go, in order, into
 * the constructor through newInstance, and the last ten are applied with PresenterInjector setters
 * before the presenter is returned. create builds the factory itself, while newInstance constructs
 * a presenter without the setter step.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import app.actions.ActionHandler;
import app.validation.PasswordValidator;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Every get() call constructs a new PaymentSummaryPresenter. Whether its dependencies are shared
 * with other presenters depends only on what each held provider returns.
 */
public final class PaymentSummaryPresenterFactory implements Provider<PaymentSummaryPresenter> {
  /**
   * The fields from here through sessionStateProvider match the presenter constructor's
   * parameters, in order.
   */
  private final Provider<PresenterHost> operationProvider;

  /**
   * Has the same type as activityNavigatorProvider. This one supplies the constructor's navigator,
   * and the other is passed to setNavigator.
   */
  private final Provider<ActivityNavigator> authProvider;

  private final Provider<SessionHolder> sessionProvider;

  /**
   * Supplies the state-package SessionState that the presenter forwards to its parent. Its type
   * differs from sessionStateProvider's, so swapping the two would fail to compile.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.state.SessionState> accountProvider;

  private final Provider<SessionStore> cardProvider;

  private final Provider<TransactionTypeLabelMapper> routerProvider;

  private final Provider<MetadataTask> walletProvider;

  private final Provider<OtpRequestTask> limitProvider;

  private final Provider<OtpValidationTask> balanceProvider;

  private final Provider<PaymentResumeView> paymentProvider;

  /**
   * Shares the ActionHandler type with refresherProvider. This one is the constructor's eventBus,
   * and the other goes to setRefresher.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FragmentFlowContract> flowContractProvider;

  private final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider;

  private final Provider<TokenSource> tokenSourceProvider;

  /**
   * Supplies the ListQuery that the presenter registers in prepareBinding and reuses after OTP
   * validation.
   */
  private final Provider<ListQuery> listQueryProvider;

  private final Provider<PaymentState> paymentStateProvider;

  /**
   * Supplies the session4 SessionState, the last constructor argument. The presenter checks its
   * selected product when OTP validation succeeds.
   */
  private final Provider<SessionState> sessionStateProvider;

  /**
   * The fields from here on are not constructor arguments. get() applies their values through
   * PresenterInjector after the presenter is built.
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

  private final Provider<ActionHandler> refresherProvider;

  public PaymentSummaryPresenterFactory(Provider<PresenterHost> operationProvider,
      Provider<ActivityNavigator> authProvider, Provider<SessionHolder> sessionProvider,
      Provider<com.dorvibex.netcash.domain.entities.state.SessionState> accountProvider, Provider<SessionStore> cardProvider,
      Provider<TransactionTypeLabelMapper> routerProvider, Provider<MetadataTask> walletProvider,
      Provider<OtpRequestTask> limitProvider, Provider<OtpValidationTask> balanceProvider,
      Provider<PaymentResumeView> paymentProvider, Provider<ActionHandler> eventBusProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,
      Provider<TokenSource> tokenSourceProvider, Provider<ListQuery> listQueryProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    // Only stores the providers and resolves none of them, so no dependency is created until get()
    // runs.
    this.operationProvider = operationProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.cardProvider = cardProvider;
    this.routerProvider = routerProvider;
    this.walletProvider = walletProvider;
    this.limitProvider = limitProvider;
    this.balanceProvider = balanceProvider;
    this.paymentProvider = paymentProvider;
    this.eventBusProvider = eventBusProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.flowContractProvider = flowContractProvider;
    this.operationTypeLabelMapperProvider = operationTypeLabelMapperProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.listQueryProvider = listQueryProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionStateProvider = sessionStateProvider;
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
  public PaymentSummaryPresenter get() {
    // Arguments are matched by position. The seventeenth through nineteenth are the ListQuery, the
    // PaymentState and the session4 SessionState. Same-typed providers, such as the two
    // ActivityNavigator ones, would still compile if swapped, so this order must be checked
    // against the constructor by hand.
    PaymentSummaryPresenter result = newInstance(operationProvider.get(), authProvider.get(),
            sessionProvider.get(), accountProvider.get(), cardProvider.get(), routerProvider.get(), walletProvider.get(), limitProvider.get(), balanceProvider.get(), paymentProvider.get(), eventBusProvider.get(), passwordValidatorProvider.get(), resourceProviderProvider.get(), flowContractProvider.get(), operationTypeLabelMapperProvider.get(), tokenSourceProvider.get(), listQueryProvider.get(), paymentStateProvider.get(), sessionStateProvider.get());
    // These setters run only after construction, so none of the ten values set from here on is
    // available inside the presenter's or its parent's constructor.
    PresenterInjector.setAccountSettings(result, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(result, authStateProvider.get());
    PresenterInjector.setPreferences(result, sessionManagerProvider.get());
    // Adds a navigator from activityNavigatorProvider alongside the one from authProvider that was
    // passed to the constructor. Whether the two are the same object depends on those providers.
    PresenterInjector.setNavigator(result, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(result, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(result, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(result, syncRequestProvider.get());
    PresenterInjector.setEventPoster(result, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(result, sessionTimeoutControlProvider.get());
    // The second ActionHandler is resolved here, independently of the eventBus constructor
    // argument.
    PresenterInjector.setRefresher(result, refresherProvider.get());
    // The presenter is handed out only after all ten setters have run.
    return result;
  }

  public static PaymentSummaryPresenterFactory create(
      Provider<PresenterHost> operationProvider, Provider<ActivityNavigator> authProvider,     Provider<SessionHolder> sessionProvider,     Provider<com.dorvibex.netcash.domain.entities.state.SessionState> accountProvider,     Provider<SessionStore> cardProvider,     Provider<TransactionTypeLabelMapper> routerProvider,     Provider<MetadataTask> walletProvider,     Provider<OtpRequestTask> limitProvider,     Provider<OtpValidationTask> balanceProvider,     Provider<PaymentResumeView> paymentProvider,     Provider<ActionHandler> eventBusProvider,     Provider<PasswordValidator> passwordValidatorProvider,     Provider<ResourceProvider> resourceProviderProvider,     Provider<FragmentFlowContract> flowContractProvider,     Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider,     Provider<TokenSource> tokenSourceProvider,     Provider<ListQuery> listQueryProvider,     Provider<PaymentState> paymentStateProvider,     Provider<SessionState> sessionStateProvider,     Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
    // Expects the providers in the factory constructor's order, constructor-bound first and
    // setter-bound last, and returns a new factory on each call.
    return new PaymentSummaryPresenterFactory(operationProvider, authProvider, sessionProvider, accountProvider, cardProvider, routerProvider, walletProvider, limitProvider, balanceProvider, paymentProvider, eventBusProvider, passwordValidatorProvider, resourceProviderProvider, flowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, listQueryProvider, paymentStateProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  public static PaymentSummaryPresenter newInstance(PresenterHost presenterHost,     ActivityNavigator navigator,     SessionHolder authenticationRepository,     com.dorvibex.netcash.domain.entities.state.SessionState     session,     SessionStore cardRepository,     TransactionTypeLabelMapper routeMediatorClient,     MetadataTask walletUseCase,     OtpRequestTask limitUseCase,     OtpValidationTask balanceUseCase,     PaymentResumeView paymentView,     ActionHandler eventBus,     PasswordValidator passwordInteractor,     ResourceProvider stringProvider,     FragmentFlowContract fragmentFlowContract,     OperationTypeLabelMapper operationTypeLabelMapper,     TokenSource tokenSource,     ListQuery paymentRequest, PaymentState paymentState,     SessionState     activeSession) {
    // Builds the presenter from constructor arguments only. No PresenterInjector setter is called,
    // so a presenter from this method alone lacks the ten values that get() applies afterwards.
    return new PaymentSummaryPresenter(presenterHost, navigator, authenticationRepository, session, cardRepository, routeMediatorClient, walletUseCase, limitUseCase, balanceUseCase, paymentView, eventBus, passwordInteractor, stringProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, paymentRequest, paymentState, activeSession);
  }
}
