/*
 * Builds DualPaymentSummaryPresenter instances from twenty-nine injected providers. The
 * constructor and create only store the providers; nothing is resolved until get. get pulls one
 * value from each of the first nineteen providers and passes them in order to newPresenter. It
 * then hands the remaining ten values, one per call, to PresenterInjector setters on the new
 * instance before returning it. Two provider types occur twice, so each argument's position, not
 * its type, decides whether its value reaches the constructor or a setter.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder2;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so no type argument is checked. get can still declare
 * DualPaymentSummaryPresenter as its return type because Java allows that as a covariant override
 * of the raw Object-returning method, so callers holding this class directly need no cast.
 */
public final class DualPaymentSummaryPresenterFactory implements Provider {
    /**
     * The nineteen providers from here through paymentState are resolved in this order inside get
     * and become the constructor arguments, matching newPresenter's parameter list one to one.
     */
    private final Provider<PresenterHost> host;
    private final Provider<ActivityNavigator> navigator;
    private final Provider<SessionHolder> sessionHolder;
    private final Provider<SessionState> sessionState;
    private final Provider<SessionStore> sessionStore;
    private final Provider<TransactionTypeLabelMapper> typeMapper;
    private final Provider<MetadataTask> metadataTask;
    private final Provider<OtpRequestTask> otpRequestTask;
    private final Provider<OtpValidationTask> otpValidationTask;
    private final Provider<PaymentResumeView> paymentResumeView;
    private final Provider<app.actions.ActionHandler> actionHandler;
    private final Provider<app.validation.PasswordValidator> passwordValidator;
    private final Provider<app.core.resources.ResourceProvider> resourceProvider;
    private final Provider<FragmentFlowContract> flowContract;
    private final Provider<OperationTypeLabelMapper> operationTypeLabelMapper;
    private final Provider<TokenSource> tokenSource;
    private final Provider<FlagSettableBuilder> flagSettableBuilder;
    private final Provider<TransferRequestBuilder2> transferRequestBuilder;
    /**
     * Last constructor-bound provider; every field declared after it is used only for a
     * PresenterInjector call once the presenter exists.
     */
    private final Provider<PaymentState> paymentState;
    /**
     * First of the ten setter-only providers; its value goes to setAccountSettings after
     * construction.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;
    private final Provider<AuthState> authState;
    private final Provider<SessionManager> sessionManager;
    /**
     * This ActivityNavigator provider is separate from navigator. It only feeds setNavigator after
     * construction, while navigator goes into the constructor. The two share a type, so swapping
     * them still compiles.
     */
    private final Provider<ActivityNavigator> flowNavigator;
    private final Provider<ReviewCallback> reviewCallback;
    private final Provider<ResetPasswordRequest> resetPasswordRequest;
    private final Provider<SyncRequest> syncRequest;
    private final Provider<RequestScheduler> requestScheduler;
    private final Provider<SessionTimeoutControl> sessionTimeoutControl;
    /**
     * This second app.actions.ActionHandler provider feeds setRefresher, while actionHandler goes to the
     * constructor. They have the same type, so the compiler does not catch a mix-up.
     */
    private final Provider<app.actions.ActionHandler> secondaryActionHandler;

    /**
     * Stores each provider without calling get, so building the factory never creates a
     * dependency. A null provider is not detected here and only fails with a NullPointerException
     * when get dereferences it.
     */
    public DualPaymentSummaryPresenterFactory(Provider<PresenterHost> host, Provider<ActivityNavigator> navigator,
                                   Provider<SessionHolder> sessionHolder,
                                   Provider<SessionState> sessionState, Provider<SessionStore> sessionStore,
                                   Provider<TransactionTypeLabelMapper> typeMapper,
                                   Provider<MetadataTask> metadataTask, Provider<OtpRequestTask> otpRequestTask,
                                   Provider<OtpValidationTask> otpValidationTask,
                                   Provider<PaymentResumeView> paymentResumeView, Provider<app.actions.ActionHandler> actionHandler,
                                   Provider<app.validation.PasswordValidator> passwordValidator, Provider<app.core.resources.ResourceProvider> resourceProvider,
                                   Provider<FragmentFlowContract> flowContract, Provider<OperationTypeLabelMapper> operationTypeLabelMapper,
                                   Provider<TokenSource> tokenSource, Provider<FlagSettableBuilder> flagSettableBuilder,
                                   Provider<TransferRequestBuilder2> transferRequestBuilder,
                                   Provider<PaymentState> paymentState,
                                   Provider<ScreenCounterRepository> screenCounterRepository,
                                   Provider<AuthState> authState, Provider<SessionManager> sessionManager,
                                   Provider<ActivityNavigator> flowNavigator, Provider<ReviewCallback> reviewCallback,
                                   Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest,
                                   Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl,
                                   Provider<app.actions.ActionHandler> secondaryActionHandler) {
        this.host = host;
        this.navigator = navigator;
        this.sessionHolder = sessionHolder;
        this.sessionState = sessionState;
        this.sessionStore = sessionStore;
        this.typeMapper = typeMapper;
        this.metadataTask = metadataTask;
        this.otpRequestTask = otpRequestTask;
        this.otpValidationTask = otpValidationTask;
        this.paymentResumeView = paymentResumeView;
        this.actionHandler = actionHandler;
        this.passwordValidator = passwordValidator;
        this.resourceProvider = resourceProvider;
        this.flowContract = flowContract;
        this.operationTypeLabelMapper = operationTypeLabelMapper;
        this.tokenSource = tokenSource;
        this.flagSettableBuilder = flagSettableBuilder;
        this.transferRequestBuilder = transferRequestBuilder;
        this.paymentState = paymentState;
        this.screenCounterRepository = screenCounterRepository;
        this.authState = authState;
        this.sessionManager = sessionManager;
        this.flowNavigator = flowNavigator;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequest = resetPasswordRequest;
        this.syncRequest = syncRequest;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.secondaryActionHandler = secondaryActionHandler;
    }
    /**
     * Static entry point where providerN is the Nth constructor parameter. Positions 2 and 23 are
     * both ActivityNavigator, and 11 and 29 are both app.actions.ActionHandler. Reordering either pair silently changes
     * which instance reaches the constructor and which reaches a setter.
     */
    public static DualPaymentSummaryPresenterFactory create(Provider<PresenterHost> provider, Provider<ActivityNavigator> provider2,
                                                 Provider<SessionHolder> provider3, Provider<SessionState> provider4,
                                                 Provider<SessionStore> provider5, Provider<TransactionTypeLabelMapper> provider6,
                                                 Provider<MetadataTask> provider7, Provider<OtpRequestTask> provider8,
                                                 Provider<OtpValidationTask> provider9, Provider<PaymentResumeView> provider10,
                                                 Provider<app.actions.ActionHandler> provider11, Provider<app.validation.PasswordValidator> provider12,
                                                 Provider<app.core.resources.ResourceProvider> provider13, Provider<FragmentFlowContract> provider14,
                                                 Provider<OperationTypeLabelMapper> provider15, Provider<TokenSource> provider16,
                                                 Provider<FlagSettableBuilder> provider17, Provider<TransferRequestBuilder2> provider18,
                                                 Provider<PaymentState> provider19, Provider<ScreenCounterRepository> provider20,
                                                 Provider<AuthState> provider21, Provider<SessionManager> provider22,
                                                 Provider<ActivityNavigator> provider23, Provider<ReviewCallback> provider24,
                                                 Provider<ResetPasswordRequest> provider25, Provider<SyncRequest> provider26,
                                                 Provider<RequestScheduler> provider27, Provider<SessionTimeoutControl> provider28,
                                                 Provider<app.actions.ActionHandler> provider29) {
        // Forwards providerN straight to the Nth constructor parameter. For example, provider19
        // becomes paymentState and ends up as a constructor argument, while provider20 becomes
        // screenCounterRepository and is only used by setAccountSettings.
        return new DualPaymentSummaryPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10, provider11, provider12, provider13,
                provider14, provider15, provider16, provider17, provider18, provider19, provider20,
                provider21, provider22, provider23, provider24, provider25, provider26, provider27,
                provider28, provider29);
    }

    /**
     * Builds the presenter from already-resolved values and runs only its constructor. A caller
     * using this directly gets an instance without the ten members that get adds through
     * PresenterInjector, and must apply those setters itself if they are needed.
     */
    public static DualPaymentSummaryPresenter newPresenter(PresenterHost host,
                                                    ActivityNavigator navigator,
                                                    SessionHolder sessionHolder,
                                                    SessionState sessionState,
                                                    SessionStore sessionStore,
                                                    TransactionTypeLabelMapper typeMapper,
                                                    MetadataTask metadataTask,
                                                    OtpRequestTask otpRequestTask,
                                                    OtpValidationTask otpValidationTask,
                                                    PaymentResumeView paymentResumeView,
                                                    app.actions.ActionHandler actionHandler,
                                                    app.validation.PasswordValidator passwordValidator,
                                                    app.core.resources.ResourceProvider resourceProvider,
                                                    FragmentFlowContract flowContract,
                                                    OperationTypeLabelMapper operationTypeLabelMapper,
                                                    TokenSource tokenSource,
                                                    FlagSettableBuilder flagSettableBuilder,
                                                    TransferRequestBuilder2 transferRequestBuilder,
                                                    PaymentState paymentState) {
        // Each of the nineteen parameters has a different declared type, so swapping two arguments
        // here fails to compile unless one type is assignable to the other.
        return new DualPaymentSummaryPresenter(host, navigator, sessionHolder, sessionState, sessionStore,
                typeMapper, metadataTask, otpRequestTask, otpValidationTask, paymentResumeView,
                actionHandler, passwordValidator, resourceProvider, flowContract,
                operationTypeLabelMapper, tokenSource, flagSettableBuilder, transferRequestBuilder,
                paymentState);
    }
    /**
     * Each call resolves every provider again and constructs a separate presenter with new.
     * Whether the dependencies themselves are shared between calls depends on how each provider is
     * scoped.
     */
    @Override
    public DualPaymentSummaryPresenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order
        // from host to paymentState. If any of them throws, no presenter is created and none of
        // the setter providers is touched.
        DualPaymentSummaryPresenter instance = newPresenter(host.get(), navigator.get(),
                sessionHolder.get(), sessionState.get(), sessionStore.get(), typeMapper.get(),
                metadataTask.get(), otpRequestTask.get(), otpValidationTask.get(),
                paymentResumeView.get(), actionHandler.get(), passwordValidator.get(),
                resourceProvider.get(), flowContract.get(), operationTypeLabelMapper.get(),
                tokenSource.get(), flagSettableBuilder.get(), transferRequestBuilder.get(),
                paymentState.get());
        // Members of the base presenter are injected after construction
        PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
        // The instance is returned only after all ten setter calls, so a caller of get never
        // receives a presenter missing these members. If one provider or setter throws, the
        // exception leaves get and the instance is discarded.
        PresenterInjector.setPaymentSession(instance, authState.get());
        // Each of the ten provider fields after paymentState is used by exactly one
        // PresenterInjector call here and by nothing else in this class.
        PresenterInjector.setPreferences(instance, sessionManager.get());
        // Uses flowNavigator, not navigator. The ActivityNavigator given to the constructor and
        // the one given here come from different providers and may be different objects.
        PresenterInjector.setNavigator(instance, flowNavigator
                .get());
        PresenterInjector.setDataLoader(instance, reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
        PresenterInjector.setReceiptHandler(instance, syncRequest.get());
        // setEventPoster and setLoadingIndicator receive the RequestScheduler and
        // SessionTimeoutControl values. Each setter gets exactly one provider's value, and no
        // provider feeds more than one setter.
        PresenterInjector.setEventPoster(instance, requestScheduler
                .get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl
                .get());
        // Takes its value from secondaryActionHandler, while the constructor's actionHandler
        // argument was resolved separately. The presenter can therefore hold two ActionHandler
        // values that come from different providers.
        PresenterInjector.setRefresher(instance, secondaryActionHandler.get());
        // Returns the instance with its constructor arguments and all ten setter-injected members
        // in place.
        return instance;
    }
}
