/*
 * Builds MfaSignSignaturePresenter instances from 28 providers. Eighteen of them feed the
 * constructor through newInstance, and the other ten are applied afterward through
 * PresenterInjector setters. Each get call therefore creates a new presenter and reads each of the
 * 28 providers once. create and the public constructor are two equal ways to build the factory.
 * newInstance constructs a presenter from plain values without any of the setter calls. The class
 * implements the raw Provider type, while get returns the concrete presenter type.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.SelectableCommand;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

public final class MfaSignSignaturePresenterFactory
        implements Provider {
  /**
   * Supplies the PresenterHost that the base presenter receives as baseContext.
   */
  private final Provider<PresenterHost> context;

  /**
   * Goes to the presenter constructor as its sessionManager argument, the ActivityNavigator that
   * onClose confirms. activityNavigatorProvider below has the same type but feeds setNavigator
   * instead.
   */
  private final Provider<ActivityNavigator> sessionProvider;

  private final Provider<SessionHolder> operationRepositoryProvider;

  private final Provider<SessionState> mfaRepositoryProvider;

  private final Provider<SessionStore> chargeSettingsProvider;

  private final Provider<TransactionTypeLabelMapper> summaryMapperProvider;

  private final Provider<MetadataTask> signatureRequesterProvider;

  private final Provider<OtpRequestTask> commandFactoryProvider;

  private final Provider<OtpValidationTask> mfaRequestFactoryProvider;

  private final Provider<PaymentResumeView> emptyViewProvider;

  /**
   * Feeds the constructor's progressController, which is paused before requests and destroyed in
   * the result handlers. actionHandlerProvider has the same type and goes to setRefresher instead.
   */
  private final Provider<ActionHandler> progressControllerProvider;

  private final Provider<PasswordValidator> tokenValidatorProvider;

  private final Provider<ResourceProvider> stringProviderProvider;

  private final Provider<FragmentFlowContract> navigatorProvider;

  private final Provider<OperationTypeLabelMapper> operationLabelMapperProvider;

  private final Provider<TokenSource> otpListMapperProvider;

  /**
   * Needed only by the subclass; it sits before operationStoreProvider to match the subclass
   * constructor's order.
   */
  private final Provider<SelectableCommand> signatureFactoryProvider;

  private final Provider<PaymentState> operationStoreProvider;

  /**
   * The providers from here on are not constructor arguments; get hands each one to a
   * PresenterInjector setter after construction.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  /**
   * Typed SessionManager, unlike the presenter constructor parameter named sessionManager, which
   * is an ActivityNavigator supplied by sessionProvider.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Only stores the providers, and none is resolved until get. Two pairs of parameters share a
   * type (ActivityNavigator and ActionHandler), so swapping either pair still compiles, and
   * callers must keep this order.
   */
  public MfaSignSignaturePresenterFactory(Provider<PresenterHost> context,
      Provider<ActivityNavigator> sessionProvider,
      Provider<SessionHolder> operationRepositoryProvider,
      Provider<SessionState> mfaRepositoryProvider,
      Provider<SessionStore> chargeSettingsProvider,
      Provider<TransactionTypeLabelMapper> summaryMapperProvider,
      Provider<MetadataTask> signatureRequesterProvider,
      Provider<OtpRequestTask> commandFactoryProvider,
      Provider<OtpValidationTask> mfaRequestFactoryProvider,
      Provider<PaymentResumeView> emptyViewProvider,
      Provider<ActionHandler> progressControllerProvider,
      Provider<PasswordValidator> tokenValidatorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<OperationTypeLabelMapper> operationLabelMapperProvider,
      Provider<TokenSource> otpListMapperProvider,
      Provider<SelectableCommand> signatureFactoryProvider,
      Provider<PaymentState> operationStoreProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.context = context;
    this.sessionProvider = sessionProvider;
    this.operationRepositoryProvider = operationRepositoryProvider;
    this.mfaRepositoryProvider = mfaRepositoryProvider;
    this.chargeSettingsProvider = chargeSettingsProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.signatureRequesterProvider = signatureRequesterProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.mfaRequestFactoryProvider = mfaRequestFactoryProvider;
    this.emptyViewProvider = emptyViewProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.tokenValidatorProvider = tokenValidatorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.operationLabelMapperProvider = operationLabelMapperProvider;
    this.otpListMapperProvider = otpListMapperProvider;
    this.signatureFactoryProvider = signatureFactoryProvider;
    this.operationStoreProvider = operationStoreProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and just forwards them.
   */
  public static MfaSignSignaturePresenterFactory create(Provider<PresenterHost> context,
      Provider<ActivityNavigator> sessionProvider,
      Provider<SessionHolder> operationRepositoryProvider,
      Provider<SessionState> mfaRepositoryProvider,
      Provider<SessionStore> chargeSettingsProvider,
      Provider<TransactionTypeLabelMapper> summaryMapperProvider,
      Provider<MetadataTask> signatureRequesterProvider,
      Provider<OtpRequestTask> commandFactoryProvider,
      Provider<OtpValidationTask> mfaRequestFactoryProvider,
      Provider<PaymentResumeView> emptyViewProvider,
      Provider<ActionHandler> progressControllerProvider,
      Provider<PasswordValidator> tokenValidatorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<OperationTypeLabelMapper> operationLabelMapperProvider,
      Provider<TokenSource> otpListMapperProvider,
      Provider<SelectableCommand> signatureFactoryProvider,
      Provider<PaymentState> operationStoreProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new MfaSignSignaturePresenterFactory(context, sessionProvider, operationRepositoryProvider, mfaRepositoryProvider, chargeSettingsProvider, summaryMapperProvider, signatureRequesterProvider, commandFactoryProvider, mfaRequestFactoryProvider, emptyViewProvider, progressControllerProvider, tokenValidatorProvider, stringProviderProvider, navigatorProvider, operationLabelMapperProvider, otpListMapperProvider, signatureFactoryProvider, operationStoreProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
  }

  /**
   * Builds the presenter from plain values. Unlike get, it runs no PresenterInjector setter, so
   * the ten member values are not set by this method.
   */
  public static MfaSignSignaturePresenter newInstance(PresenterHost baseContext,
      ActivityNavigator sessionManager, SessionHolder operationRepository,
      SessionState mfaRepository, SessionStore chargeSettings,
      TransactionTypeLabelMapper summaryMapper, MetadataTask signatureRequester,
      OtpRequestTask commandFactory, OtpValidationTask mfaRequestFactory,
      PaymentResumeView emptyView, ActionHandler progressController,
      PasswordValidator tokenValidator, ResourceProvider stringProvider,
      FragmentFlowContract navigator, OperationTypeLabelMapper operationLabelMapper,
      TokenSource otpListMapper, SelectableCommand signatureFactory, PaymentState operationStore) {
    // The order mirrors the subclass constructor, with signatureFactory before operationStore. All
    // eighteen parameters have distinct types, so a swap here would not compile.
    return new MfaSignSignaturePresenter(baseContext, sessionManager, operationRepository, mfaRepository, chargeSettings, summaryMapper, signatureRequester, commandFactory, mfaRequestFactory, emptyView, progressController, tokenValidator, stringProvider, navigator, operationLabelMapper, otpListMapper, signatureFactory, operationStore);
  }

  @Override
  public MfaSignSignaturePresenter get() {
    // Each call resolves all eighteen constructor providers again. Whether two presenters share a
    // collaborator therefore depends on how each provider is bound.
    MfaSignSignaturePresenter instance = newInstance(context.get(), sessionProvider.get(), operationRepositoryProvider.get(), mfaRepositoryProvider.get(), chargeSettingsProvider.get(), summaryMapperProvider.get(), signatureRequesterProvider.get(), commandFactoryProvider.get(), mfaRequestFactoryProvider.get(), emptyViewProvider.get(), progressControllerProvider.get(), tokenValidatorProvider.get(), stringProviderProvider.get(), navigatorProvider.get(), operationLabelMapperProvider.get(), otpListMapperProvider.get(), signatureFactoryProvider.get(), operationStoreProvider.get());

    // The setters run only after the constructor returns, so the presenter's constructor cannot
    // use any of these values. Setter and provider names differ (setAccountSettings takes the
    // ScreenCounterRepository), so the pairing is fixed only by these lines.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());

    PresenterInjector.setPaymentSession(instance, authStateProvider.get());

    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());

    // This ActivityNavigator comes from activityNavigatorProvider, separate from the one
    // sessionProvider passed to the constructor. The two are the same object only if their
    // bindings make them so.
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());

    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());

    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());

    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());

    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());

    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());

    // This ActionHandler is separate from the progressController passed to the constructor, unless
    // the bindings behind both providers yield the same object.
    PresenterInjector.setRefresher(instance, actionHandlerProvider.get());

    // Returned only after all ten setters have run on it.
    return instance;
  }
}
