/*
 * Builds ApprovePaymentOperativePresenter instances for an injection framework through the
 * javax.inject Provider interface. Thirty providers are held. The first twenty, in field order,
 * supply the presenter's constructor arguments through newInstance, and the last ten supply values
 * that get() hands to PresenterInjector setters on the finished instance. create and the
 * constructor only store providers, so no dependency is resolved until get() is called, and each
 * get() call resolves every provider once and returns a new presenter.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.CriteriaBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

/**
 * Wiring is positional, and many field names do not match the type they yield; for example,
 * viewProvider supplies the MetadataTask and eventBusProvider the OtpValidationTask. When changing
 * this class, go by each Provider's type parameter and its argument position in get(), not by the
 * field name.
 */
public final class ApprovePaymentOperativePresenterFactory implements Provider<ApprovePaymentOperativePresenter> {
    private final Provider<PresenterHost> componentProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    /**
     * Supplies the SessionHolder constructor argument, which the presenter passes unchanged to
     * MfaSignPresenter.
     */
    private final Provider<SessionHolder> operationRepositoryProvider;
    private final Provider<SessionState> reverseRepositoryProvider;
    /**
     * Supplies the SessionStore that the presenter forwards to its superclass as
     * paymentRepository. The presenter's own stored payment field comes from paymentStoreProvider
     * instead.
     */
    private final Provider<SessionStore> transferRepositoryProvider;
    private final Provider<TransactionTypeLabelMapper> resourceManagerProvider;
    /**
     * Supplies the MetadataTask, the seventh constructor argument.
     */
    private final Provider<MetadataTask> viewProvider;
    private final Provider<OtpRequestTask> otpRequestTaskProvider;
    /**
     * Supplies the OtpValidationTask, the ninth constructor argument.
     */
    private final Provider<OtpValidationTask> eventBusProvider;
    /**
     * Supplies the PaymentResumeView, the tenth constructor argument.
     */
    private final Provider<PaymentResumeView> contextProvider;
    /**
     * This ActionHandler goes to the presenter constructor. The second ActionHandler provider,
     * refresherProvider, feeds setRefresher.
     */
    private final Provider<ActionHandler> analyticsProvider;
    private final Provider<PasswordValidator> preferencesProvider;
    private final Provider<ResourceProvider> loggerProvider;
    private final Provider<FragmentFlowContract> schedulerProvider;
    private final Provider<OperationTypeLabelMapper> operationProvider;
    private final Provider<TokenSource> dataSourceProvider;
    /**
     * Supplies the CriteriaBuilder that the presenter registers in prepareBinding and later uses
     * to build the filtered request after OTP validation.
     */
    private final Provider<CriteriaBuilder> reviewServiceProvider;
    /**
     * Supplies the PaymentState that the presenter passes to its superclass and also keeps, to
     * store resume responses.
     */
    private final Provider<PaymentState> paymentStoreProvider;
    /**
     * Supplies the ApproveReviewOperativeData from which the presenter reads the selected payment
     * and reverse parameters, and whose filtered payments it invalidates on close.
     */
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    private final Provider<PaymentNavigator> routerProvider;
    /**
     * None of the ten providers from here down is a constructor argument. get() passes each one's
     * value to a PresenterInjector setter after the presenter has been built.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * This is a second ActivityNavigator provider, used only by setNavigator. It is separate from
     * activityNavigatorProvider, which feeds the constructor.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    /**
     * Supplies the ReviewCallback that get() passes to setDataLoader.
     */
    private final Provider<ReviewCallback> settingsProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the thirty providers and calls none of them. A null provider is therefore
     * accepted here and fails with NullPointerException only when get() calls it.
     */
    public ApprovePaymentOperativePresenterFactory(Provider<PresenterHost> componentProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<SessionHolder> operationRepositoryProvider, Provider<SessionState> reverseRepositoryProvider, Provider<SessionStore> transferRepositoryProvider, Provider<TransactionTypeLabelMapper> resourceManagerProvider, Provider<MetadataTask> viewProvider, Provider<OtpRequestTask> otpRequestTaskProvider, Provider<OtpValidationTask> eventBusProvider, Provider<PaymentResumeView> contextProvider, Provider<ActionHandler> analyticsProvider, Provider<PasswordValidator> preferencesProvider, Provider<ResourceProvider> loggerProvider, Provider<FragmentFlowContract> schedulerProvider, Provider<OperationTypeLabelMapper> operationProvider, Provider<TokenSource> dataSourceProvider, Provider<CriteriaBuilder> reviewServiceProvider, Provider<PaymentState> paymentStoreProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentNavigator> routerProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> settingsProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        this.componentProvider = componentProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.operationRepositoryProvider = operationRepositoryProvider;
        this.reverseRepositoryProvider = reverseRepositoryProvider;
        this.transferRepositoryProvider = transferRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.viewProvider = viewProvider;
        this.otpRequestTaskProvider = otpRequestTaskProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.operationProvider = operationProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.reviewServiceProvider = reviewServiceProvider;
        this.paymentStoreProvider = paymentStoreProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.routerProvider = routerProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static entry point that takes the same parameters in the same order as the constructor and
     * adds no checks or caching.
     */
    public static ApprovePaymentOperativePresenterFactory create(Provider<PresenterHost> componentProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<SessionHolder> operationRepositoryProvider, Provider<SessionState> reverseRepositoryProvider, Provider<SessionStore> transferRepositoryProvider, Provider<TransactionTypeLabelMapper> resourceManagerProvider, Provider<MetadataTask> viewProvider, Provider<OtpRequestTask> otpRequestTaskProvider, Provider<OtpValidationTask> eventBusProvider, Provider<PaymentResumeView> contextProvider, Provider<ActionHandler> analyticsProvider, Provider<PasswordValidator> preferencesProvider, Provider<ResourceProvider> loggerProvider, Provider<FragmentFlowContract> schedulerProvider, Provider<OperationTypeLabelMapper> operationProvider, Provider<TokenSource> dataSourceProvider, Provider<CriteriaBuilder> reviewServiceProvider, Provider<PaymentState> paymentStoreProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentNavigator> routerProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> settingsProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new ApprovePaymentOperativePresenterFactory(componentProvider, activityNavigatorProvider, operationRepositoryProvider, reverseRepositoryProvider, transferRepositoryProvider, resourceManagerProvider, viewProvider, otpRequestTaskProvider, eventBusProvider, contextProvider, analyticsProvider, preferencesProvider, loggerProvider, schedulerProvider, operationProvider, dataSourceProvider, reviewServiceProvider, paymentStoreProvider, operativeDataProvider, routerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, settingsProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Builds a presenter directly from already resolved values. It does not run the ten
     * PresenterInjector setters that get() applies afterwards, so callers that use it alone must
     * apply those themselves.
     */
    public static ApprovePaymentOperativePresenter newInstance(PresenterHost component, ActivityNavigator navigator, SessionHolder sessionRefresher, SessionState userRepository, SessionStore paymentRepository, TransactionTypeLabelMapper transactionMapper, MetadataTask fetchMetadataInteractor, OtpRequestTask requestOTPInteractor, OtpValidationTask signApprovalInteractor, PaymentResumeView resumeView, ActionHandler analyticsSender, PasswordValidator passwordVerifier, ResourceProvider stringProvider, FragmentFlowContract operationManager, OperationTypeLabelMapper operationMapper, TokenSource settingsProvider, CriteriaBuilder reverseInteractor, PaymentState paymentRepository1, ApproveReviewOperativeData operativeData, PaymentNavigator router) {
        // Arguments pass through in the order the presenter constructor declares them, with
        // reverseInteractor placed before paymentRepository1. Reordering either list without the
        // other swaps dependencies of different types and fails to compile.
        return new ApprovePaymentOperativePresenter(component, navigator, sessionRefresher, userRepository, paymentRepository, transactionMapper, fetchMetadataInteractor, requestOTPInteractor, signApprovalInteractor, resumeView, analyticsSender, passwordVerifier, stringProvider, operationManager, operationMapper, settingsProvider, reverseInteractor, paymentRepository1, operativeData, router);
    }

    /**
     * Each call creates a new presenter and calls get() once on each of the thirty providers.
     * Whether the dependencies are shared between presenters depends on what each provider
     * returns.
     */
    @Override
    public ApprovePaymentOperativePresenter get() {
        // Java evaluates these arguments left to right, so the twenty constructor dependencies are
        // resolved in field order before the presenter exists. The compiler accepts either
        // ActivityNavigator provider in either position, and likewise for the two ActionHandler
        // providers, so a swap between them would go unnoticed.
        ApprovePaymentOperativePresenter instance = newInstance(componentProvider.get(), activityNavigatorProvider.get(), operationRepositoryProvider.get(), reverseRepositoryProvider.get(), transferRepositoryProvider.get(), resourceManagerProvider.get(), viewProvider.get(), otpRequestTaskProvider.get(), eventBusProvider.get(), contextProvider.get(), analyticsProvider.get(), preferencesProvider.get(), loggerProvider.get(), schedulerProvider.get(), operationProvider.get(), dataSourceProvider.get(), reviewServiceProvider.get(), paymentStoreProvider.get(), operativeDataProvider.get(), routerProvider.get());
        // Member injection runs in declaration order, from screenCounterRepositoryProvider to
        // refresherProvider, and the instance is returned only after all ten setters have run.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        // The AuthState from authStateProvider goes to setPaymentSession.
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        // The SessionManager from sessionManagerProvider goes to setPreferences.
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        // Setter names do not follow the argument types here, so match by type when editing: the
        // ReviewCallback goes to setDataLoader.
        PresenterInjector.setDataLoader(instance, settingsProvider.get());
        // The ResetPasswordRequest goes to setPaymentEventHandler, and on the next line the
        // SyncRequest goes to setReceiptHandler.
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        // The RequestScheduler goes to setEventPoster.
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        // The SessionTimeoutControl goes to setLoadingIndicator.
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }
}
