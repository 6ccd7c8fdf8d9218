/*
 * Supplies a new, fully wired ApproveReviewSignPresenter each time get() is called. get() pulls
 * one instance from each of the first nineteen providers and passes them by position to
 * newInstance, which runs the presenter's constructor. It then pulls one instance from each of the
 * remaining ten providers and hands each to a static PresenterInjector setter on that presenter.
 * The constructor has to run first because the setters need the instance. The constructor and
 * create() only store providers, so no dependency is resolved until get() runs.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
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
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;

import javax.inject.Provider;

/**
 * Builds ApproveReviewSignPresenter from 29 providers: 19 feed the constructor and 10 are set
 * afterwards through PresenterInjector. Nothing is cached, so each get() returns a new
 * presenter. Whether dependencies are shared between presenters is decided by the providers passed
 * in, not here.
 */
public final class ApproveReviewSignPresenterFactory implements Provider<ApproveReviewSignPresenter> {
    /**
     * This field and the eighteen after it, down to operateRouterProvider, feed the presenter's
     * constructor. get() reads them in that order, and each lands in the constructor slot of the
     * same position.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    /**
     * Has the same type as navigatorProvider below. The two are told apart only by their position
     * in the parameter list, so swapping them in create() or the constructor still compiles but
     * sends each navigator to the other's consumer.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<SessionHolder> sessionHolderProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider;
    private final Provider<MetadataTask> metadataTaskProvider;
    private final Provider<OtpRequestTask> otpRequestTaskProvider;
    private final Provider<OtpValidationTask> otpValidationTaskProvider;
    private final Provider<PaymentResumeView> paymentResumeViewProvider;
    /**
     * Has the same type as refresherProvider. Like the navigator pair, a swap of the two in the
     * argument list would not be caught by the compiler.
     */
    private final Provider<ActionHandler> actionHandlerProvider;
    private final Provider<PasswordValidator> passwordValidatorProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<FragmentFlowContract> fragmentFlowContractProvider;
    private final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider;
    private final Provider<TokenSource> tokenSourceProvider;
    /**
     * Its value goes into the constructor's seventeenth slot, between tokenSource and
     * paymentState. SignPresenterFactory puts its own extra dependency last instead, so the two
     * factories' argument orders are not interchangeable.
     */
    private final Provider<ResumeSubmitTask> resumeSubmitTaskProvider;
    private final Provider<PaymentState> paymentStateProvider;
    private final Provider<OperateRouter> operateRouterProvider;
    /**
     * From here to the end of the list, each provider feeds one PresenterInjector setter in get()
     * rather than the constructor. The setter names do not follow the provider types (this one
     * goes to setAccountSettings), so pair them by reading get(), not by name.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * Feeds setNavigator, not the constructor. The presenter can therefore hold two different
     * ActivityNavigator objects if the graph binds the two providers differently.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * Feeds setRefresher. It is a second ActionHandler source, separate from the one given to the
     * constructor.
     */
    private final Provider<ActionHandler> refresherProvider;
    
    /**
     * Only assigns fields and checks nothing. A null provider is accepted here and only fails with
     * a NullPointerException once get() calls it.
     */
    public ApproveReviewSignPresenterFactory(final Provider<PresenterHost> presenterHostProvider, final Provider<ActivityNavigator> activityNavigatorProvider, final Provider<SessionHolder> sessionHolderProvider, final Provider<SessionState> sessionStateProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider, final Provider<MetadataTask> metadataTaskProvider, final Provider<OtpRequestTask> otpRequestTaskProvider, final Provider<OtpValidationTask> otpValidationTaskProvider, final Provider<PaymentResumeView> paymentResumeViewProvider, final Provider<ActionHandler> actionHandlerProvider, final Provider<PasswordValidator> passwordValidatorProvider, final Provider<ResourceProvider> resourceProviderProvider, final Provider<FragmentFlowContract> fragmentFlowContractProvider, final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider, final Provider<TokenSource> tokenSourceProvider, final Provider<ResumeSubmitTask> resumeSubmitTaskProvider, final Provider<PaymentState> paymentStateProvider, final Provider<OperateRouter> operateRouterProvider, final Provider<ScreenCounterRepository> screenCounterRepositoryProvider, final Provider<AuthState> authStateProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ActivityNavigator> navigatorProvider, final Provider<ReviewCallback> reviewCallbackProvider, final Provider<ResetPasswordRequest> resetPasswordRequestProvider, final Provider<SyncRequest> syncRequestProvider, final Provider<RequestScheduler> requestSchedulerProvider, final Provider<SessionTimeoutControl> sessionTimeoutControlProvider, final Provider<ActionHandler> refresherProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.transactionTypeLabelMapperProvider = transactionTypeLabelMapperProvider;
        this.metadataTaskProvider = metadataTaskProvider;
        this.otpRequestTaskProvider = otpRequestTaskProvider;
        this.otpValidationTaskProvider = otpValidationTaskProvider;
        this.paymentResumeViewProvider = paymentResumeViewProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.fragmentFlowContractProvider = fragmentFlowContractProvider;
        this.operationTypeLabelMapperProvider = operationTypeLabelMapperProvider;
        this.tokenSourceProvider = tokenSourceProvider;
        this.resumeSubmitTaskProvider = resumeSubmitTaskProvider;
        this.paymentStateProvider = paymentStateProvider;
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
     * Forwards every argument unchanged to the constructor. Its parameter order must stay
     * identical to the constructor's, because repeated types (two ActivityNavigator and two
     * ActionHandler providers) let a misordered call compile.
     */
    public static ApproveReviewSignPresenterFactory create(final Provider<PresenterHost> presenterHostProvider, final Provider<ActivityNavigator> activityNavigatorProvider, final Provider<SessionHolder> sessionHolderProvider, final Provider<SessionState> sessionStateProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<TransactionTypeLabelMapper> transactionTypeLabelMapperProvider, final Provider<MetadataTask> metadataTaskProvider, final Provider<OtpRequestTask> otpRequestTaskProvider, final Provider<OtpValidationTask> otpValidationTaskProvider, final Provider<PaymentResumeView> paymentResumeViewProvider, final Provider<ActionHandler> actionHandlerProvider, final Provider<PasswordValidator> passwordValidatorProvider, final Provider<ResourceProvider> resourceProviderProvider, final Provider<FragmentFlowContract> fragmentFlowContractProvider, final Provider<OperationTypeLabelMapper> operationTypeLabelMapperProvider, final Provider<TokenSource> tokenSourceProvider, final Provider<ResumeSubmitTask> resumeSubmitTaskProvider, final Provider<PaymentState> paymentStateProvider, final Provider<OperateRouter> operateRouterProvider, final Provider<ScreenCounterRepository> screenCounterRepositoryProvider, final Provider<AuthState> authStateProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ActivityNavigator> navigatorProvider, final Provider<ReviewCallback> reviewCallbackProvider, final Provider<ResetPasswordRequest> resetPasswordRequestProvider, final Provider<SyncRequest> syncRequestProvider, final Provider<RequestScheduler> requestSchedulerProvider, final Provider<SessionTimeoutControl> sessionTimeoutControlProvider, final Provider<ActionHandler> refresherProvider) {
        return new ApproveReviewSignPresenterFactory(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, sessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, resumeSubmitTaskProvider, paymentStateProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }
    
    /**
     * Builds the presenter from ready instances and skips the ten PresenterInjector calls made
     * in get(). A presenter made here has none of those base members set unless the caller sets
     * them.
     */
    public static ApproveReviewSignPresenter newInstance(final PresenterHost presenterHost, final ActivityNavigator activityNavigator, final SessionHolder sessionHolder, final SessionState sessionState, final SessionStore sessionStore, final TransactionTypeLabelMapper transactionTypeLabelMapper, final MetadataTask metadataTask, final OtpRequestTask otpRequestTask, final OtpValidationTask otpValidationTask, final PaymentResumeView paymentResumeView, final ActionHandler actionHandler, final PasswordValidator passwordValidator, final ResourceProvider resourceProvider, final FragmentFlowContract fragmentFlowContract, final OperationTypeLabelMapper operationTypeLabelMapper, final TokenSource tokenSource, final ResumeSubmitTask resumeSubmitTask, final PaymentState paymentState, final OperateRouter operateRouter) {
        // The argument order here must match the presenter constructor's parameter order one to
        // one. This method does no null checks and resolves no providers, so it can be called with
        // hand-built instances.
        return new ApproveReviewSignPresenter(presenterHost, activityNavigator, sessionHolder, sessionState, sessionStore, transactionTypeLabelMapper, metadataTask, otpRequestTask, otpValidationTask, paymentResumeView, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, resumeSubmitTask, paymentState, operateRouter);
    }
    
    /**
     * Each call resolves every provider exactly once, so twenty-nine get() calls on providers are
     * made per presenter. If any of them throws, no presenter is returned, even though the
     * constructor may already have run.
     */
    @Override
    public ApproveReviewSignPresenter get() {
        // Java evaluates these nineteen provider calls left to right before the constructor runs.
        // A scoped provider may hand back the same object on every call, while an unscoped one
        // gives a fresh object each time, so sharing between presenters follows the bindings.
        final ApproveReviewSignPresenter instance = newInstance(this.presenterHostProvider.get(), this.activityNavigatorProvider.get(), this.sessionHolderProvider.get(), this.sessionStateProvider.get(), this.sessionStoreProvider.get(), this.transactionTypeLabelMapperProvider.get(), this.metadataTaskProvider.get(), this.otpRequestTaskProvider.get(), this.otpValidationTaskProvider.get(), this.paymentResumeViewProvider.get(), this.actionHandlerProvider.get(), this.passwordValidatorProvider.get(), this.resourceProviderProvider.get(), this.fragmentFlowContractProvider.get(), this.operationTypeLabelMapperProvider.get(), this.tokenSourceProvider.get(), this.resumeSubmitTaskProvider.get(), this.paymentStateProvider.get(), this.operateRouterProvider.get());
        // field injection of the base presenter's members
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        // Each setter below resolves its provider just before the call. The injected members are
        // therefore set one at a time, in this order, after construction.
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        // The navigator set here comes from navigatorProvider, while the constructor got its
        // navigator from activityNavigatorProvider.
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        // Last of the ten setters. The presenter is only complete after this call, so nothing
        // should use it between construction and this point.
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        // The factory keeps no reference to the returned presenter. Its lifetime is owned by the
        // caller.
        return instance;
    }
}
