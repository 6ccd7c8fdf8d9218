/*
 * Builds ApproveReviewReversePresenter from javax.inject Providers in two stages: constructor
 * arguments first, then member values set through PresenterInjector. One Provider is kept per
 * dependency and none is resolved until get() runs, so each get() asks every provider again and
 * returns a new presenter. The static newInstance performs only the first stage, and create wraps
 * the constructor.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.AccountDetailsRequest;
import com.dorvibex.netcash.payment.resume.BulkUpdateRequest;
import com.dorvibex.netcash.payment.resume.CriteriaBuilder;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Declared with the raw Provider type while get() returns the presenter type, which Java allows as
 * a covariant override of the raw Object get().
 */
public final class ApproveReviewReversePresenterFactory  implements Provider {
    /**
     * The fourteen providers from here through paymentNavigatorProvider feed the presenter's
     * constructor, in the same order as its parameters.
     */
    private final Provider<PresenterHost> hostProvider;

    private final Provider<FragmentFlowContract> flowContractProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    private final Provider<PaymentState> paymentStateProvider;

    /**
     * Supplies the ActionHandler passed to the constructor. refresherProvider has the same type
     * but is a separate provider, used only for setRefresher.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    private final Provider<AccountDetailsRequest> accountDetailsRequestProvider;

    private final Provider<BulkUpdateRequest> bulkUpdateRequestProvider;

    private final Provider<ReversalTypeSelector> reversalTypeSelectorProvider;

    private final Provider<CriteriaBuilder> criteriaBuilderProvider;

    private final Provider<SessionHolder> sessionHolderProvider;

    private final Provider<PaymentResumeView> paymentResumeViewProvider;

    private final Provider<PendingPaymentSummaryMapper> summaryMapperProvider;

    private final Provider<PaymentNavigator> paymentNavigatorProvider;

    /**
     * The ten providers from here to refresherProvider are used only after construction, each by
     * one PresenterInjector setter in get().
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

    /**
     * Only stores the twenty-four providers and calls none of them, so bindings are resolved only
     * when get() runs.
     */
    public ApproveReviewReversePresenterFactory( Provider<PresenterHost> hostProvider, Provider<FragmentFlowContract> flowContractProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentState> paymentStateProvider, Provider<ActionHandler> actionHandlerProvider, Provider<AccountDetailsRequest> accountDetailsRequestProvider, Provider<BulkUpdateRequest> bulkUpdateRequestProvider, Provider<ReversalTypeSelector> reversalTypeSelectorProvider, Provider<CriteriaBuilder> criteriaBuilderProvider, Provider<SessionHolder> sessionHolderProvider, Provider<PaymentResumeView> paymentResumeViewProvider, Provider<PendingPaymentSummaryMapper> summaryMapperProvider, Provider<PaymentNavigator> paymentNavigatorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider ) {
        this.hostProvider = hostProvider;
        this.flowContractProvider = flowContractProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.accountDetailsRequestProvider = accountDetailsRequestProvider;
        this.bulkUpdateRequestProvider = bulkUpdateRequestProvider;
        this.reversalTypeSelectorProvider = reversalTypeSelectorProvider;
        this.criteriaBuilderProvider = criteriaBuilderProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.paymentResumeViewProvider = paymentResumeViewProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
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
    public ApproveReviewReversePresenter get() {
        // Constructor dependencies are resolved first and the presenter is built through
        // newInstance. Each provider's get() is called once per call of this method.
        ApproveReviewReversePresenter instance = newInstance( hostProvider.get(), flowContractProvider.get(), resourceProviderProvider.get(), operativeDataProvider.get(), paymentStateProvider.get(), actionHandlerProvider.get(), accountDetailsRequestProvider.get(), bulkUpdateRequestProvider.get(), reversalTypeSelectorProvider.get(), criteriaBuilderProvider.get(), sessionHolderProvider.get(), paymentResumeViewProvider.get(), summaryMapperProvider.get(), paymentNavigatorProvider.get() );
        // These setters run after construction, so the presenter's constructor cannot use any of
        // the ten values they supply. Each setter applies exactly one value, in a fixed order.
        PresenterInjector.setAccountSettings( instance, screenCounterRepositoryProvider.get() );
        PresenterInjector.setPaymentSession( instance, authStateProvider.get() );
        PresenterInjector.setPreferences( instance, sessionManagerProvider.get() );
        PresenterInjector.setNavigator( instance, activityNavigatorProvider.get() );
        PresenterInjector.setDataLoader( instance, reviewCallbackProvider.get() );
        PresenterInjector.setPaymentEventHandler( instance, resetPasswordRequestProvider.get() );
        PresenterInjector.setReceiptHandler( instance, syncRequestProvider.get() );
        PresenterInjector.setEventPoster( instance, requestSchedulerProvider.get() );
        PresenterInjector.setLoadingIndicator( instance, sessionTimeoutControlProvider.get() );
        // Takes its value from refresherProvider, not actionHandlerProvider. Whether the two yield
        // the same object depends on their bindings.
        PresenterInjector.setRefresher( instance, refresherProvider.get() );
        // Returned only after all ten setters have run.
        return instance;
    }

    /**
     * Static entry that passes the twenty-four providers unchanged to the constructor, in the same
     * order.
     */
    public static ApproveReviewReversePresenterFactory create( Provider<PresenterHost> hostProvider, Provider<FragmentFlowContract> flowContractProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentState> paymentStateProvider, Provider<ActionHandler> actionHandlerProvider, Provider<AccountDetailsRequest> accountDetailsRequestProvider, Provider<BulkUpdateRequest> bulkUpdateRequestProvider, Provider<ReversalTypeSelector> reversalTypeSelectorProvider, Provider<CriteriaBuilder> criteriaBuilderProvider, Provider<SessionHolder> sessionHolderProvider, Provider<PaymentResumeView> paymentResumeViewProvider, Provider<PendingPaymentSummaryMapper> summaryMapperProvider, Provider<PaymentNavigator> paymentNavigatorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider ) {
        return new ApproveReviewReversePresenterFactory(  hostProvider,  flowContractProvider,  resourceProviderProvider,  operativeDataProvider,  paymentStateProvider,  actionHandlerProvider,  accountDetailsRequestProvider,  bulkUpdateRequestProvider,  reversalTypeSelectorProvider,  criteriaBuilderProvider,  sessionHolderProvider,  paymentResumeViewProvider,  summaryMapperProvider,  paymentNavigatorProvider,  screenCounterRepositoryProvider,  authStateProvider,  sessionManagerProvider,  activityNavigatorProvider,  reviewCallbackProvider,  resetPasswordRequestProvider,  syncRequestProvider,  requestSchedulerProvider,  sessionTimeoutControlProvider,  refresherProvider );
    }

    /**
     * Calls the constructor with already resolved values and runs none of the PresenterInjector
     * steps, so a presenter made only here lacks the ten member values that get() adds.
     */
    public static ApproveReviewReversePresenter newInstance( PresenterHost host, FragmentFlowContract flowContract, ResourceProvider resourceProvider, ApproveReviewOperativeData operativeData, PaymentState paymentState, ActionHandler actionHandler, AccountDetailsRequest accountRequest, BulkUpdateRequest bulkUpdateRequest, ReversalTypeSelector reversalTypeSelector, CriteriaBuilder criteriaBuilder, SessionHolder sessionHolder, PaymentResumeView paymentResumeView, PendingPaymentSummaryMapper summaryMapper, PaymentNavigator paymentNavigator ) {
        return new ApproveReviewReversePresenter( host,  flowContract,  resourceProvider,  operativeData,  paymentState,  actionHandler,  accountRequest,  bulkUpdateRequest,  reversalTypeSelector,  criteriaBuilder,  sessionHolder,  paymentResumeView,  summaryMapper,  paymentNavigator );
    }
}
