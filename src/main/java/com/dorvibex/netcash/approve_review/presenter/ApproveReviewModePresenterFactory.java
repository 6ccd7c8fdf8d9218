package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approvereview.payments.CategoryFilter;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapper;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds an ApproveReviewModePresenter in two stages: ten dependencies go through the constructor
 * and ten more are set on the finished instance through PresenterInjector. Field declaration order
 * does not follow constructor order; only the constructor, create and newInstance parameter lists
 * have to agree.
 */
public final class ApproveReviewModePresenterFactory implements Provider {
    private final Provider<AuthState> analytics;

    private final Provider<PresenterHost> baseContext;

    private final Provider<FragmentFlowContract> navigationRouter;

    private final Provider<CategoryFilter> dataSource;

    private final Provider<ActivityNavigator> navigator;

    private final Provider<ReviewCallback> dialogs;

    private final Provider<ScreenCounterRepository> errorHandler;

    private final Provider<ApproveReviewTabMapper> interactor;

    private final Provider<ApproveReviewOperativeData> operativeData;

    private final Provider<CustomerDetails> session;

    private final Provider<OperativeSession> riskManagementData;

    private final Provider<SessionManager> paymentStatusRepository;

    private final Provider<PendingPaymentsView> paymentsManager;

    private final Provider<ResetPasswordRequest> approveInteractor;

    private final Provider<SyncRequest> reviewInteractor;

    private final Provider<SessionTimeoutControl> appConfig;

    private final Provider<RequestScheduler> preferences;

    private final Provider<TrackingPaymentsLoader> filterManager;

    private final Provider<ActionHandler> eventBus;

    private final Provider<ActionHandler> view;

    /**
     * create forwards its arguments to this constructor by position, so the two parameter lists
     * must stay in the same order. view and eventBus are both Provider<ActionHandler>, so swapping
     * them still compiles but puts each provider in the other's slot.
     */
    public ApproveReviewModePresenterFactory(
            Provider<PresenterHost> baseContext,
            Provider<CategoryFilter> dataSource,
            Provider<ApproveReviewTabMapper> interactor,
            Provider<FragmentFlowContract> navigationRouter,
            Provider<ApproveReviewOperativeData> operativeData,
            Provider<CustomerDetails> session,
            Provider<ActionHandler> view,
            Provider<OperativeSession> riskManagementData,
            Provider<PendingPaymentsView> paymentsManager,
            Provider<TrackingPaymentsLoader> filterManager,
            Provider<ScreenCounterRepository> errorHandler,
            Provider<AuthState> analytics,
            Provider<SessionManager> paymentStatusRepository,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> dialogs,
            Provider<ResetPasswordRequest> approveInteractor,
            Provider<SyncRequest> reviewInteractor,
            Provider<RequestScheduler> preferences,
            Provider<SessionTimeoutControl> appConfig,
            Provider<ActionHandler> eventBus) {
        this.baseContext = baseContext;
        this.dataSource = dataSource;
        this.interactor = interactor;
        this.navigationRouter = navigationRouter;
        this.operativeData = operativeData;
        this.session = session;
        this.view = view;
        this.riskManagementData = riskManagementData;
        this.paymentsManager = paymentsManager;
        this.filterManager = filterManager;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.paymentStatusRepository = paymentStatusRepository;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.approveInteractor = approveInteractor;
        this.reviewInteractor = reviewInteractor;
        this.preferences = preferences;
        this.appConfig = appConfig;
        this.eventBus = eventBus;
    }

    /**
     * Each call builds a new presenter and calls get() exactly once on every one of the twenty
     * providers.
     */
    @Override
    public ApproveReviewModePresenter get() {
        // The setter calls below need an existing instance, so they can only run after newInstance
        // returns. None of those members are set yet while the presenter constructor runs.
        ApproveReviewModePresenter instance = newInstance(baseContext.get(), dataSource.get(), interactor.get(), navigationRouter.get(), operativeData.get(), session.get(), view.get(), riskManagementData.get(), paymentsManager.get(), filterManager.get());
        PresenterInjector.setAccountSettings(instance, errorHandler.get());
        PresenterInjector.setPaymentSession(instance, analytics.get());
        PresenterInjector.setPreferences(instance, paymentStatusRepository.get());
        PresenterInjector.setNavigator(instance, navigator.get());
        PresenterInjector.setDataLoader(instance, dialogs.get());
        PresenterInjector.setPaymentEventHandler(instance, approveInteractor.get());
        PresenterInjector.setReceiptHandler(instance, reviewInteractor.get());
        PresenterInjector.setEventPoster(instance, preferences.get());
        PresenterInjector.setLoadingIndicator(instance, appConfig.get());
        // The refresher comes from eventBus. The view provider of the same type was already used
        // by the constructor.
        PresenterInjector.setRefresher(instance, eventBus.get());
        return instance;
    }

    /**
     * Static entry point that forwards each provider unchanged, using the same positional order as
     * the constructor.
     */
    public static ApproveReviewModePresenterFactory create(
            Provider<PresenterHost> baseContext,
            Provider<CategoryFilter> dataSource,
            Provider<ApproveReviewTabMapper> interactor,
            Provider<FragmentFlowContract> navigationRouter,
            Provider<ApproveReviewOperativeData> operativeData,
            Provider<CustomerDetails> session,
            Provider<ActionHandler> view,
            Provider<OperativeSession> riskManagementData,
            Provider<PendingPaymentsView> paymentsManager,
            Provider<TrackingPaymentsLoader> filterManager,
            Provider<ScreenCounterRepository> errorHandler,
            Provider<AuthState> analytics,
            Provider<SessionManager> paymentStatusRepository,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> dialogs,
            Provider<ResetPasswordRequest> approveInteractor,
            Provider<SyncRequest> reviewInteractor,
            Provider<RequestScheduler> preferences,
            Provider<SessionTimeoutControl> appConfig,
            Provider<ActionHandler> eventBus) {
        return new ApproveReviewModePresenterFactory(baseContext, dataSource, interactor, navigationRouter, operativeData, session, view, riskManagementData, paymentsManager, filterManager, errorHandler, analytics, paymentStatusRepository, navigator, dialogs, approveInteractor, reviewInteractor, preferences, appConfig, eventBus);
    }

    /**
     * Builds the presenter from constructor dependencies only. An instance made here lacks
     * everything get() sets through PresenterInjector, so a fully set-up presenter has to come
     * from get().
     */
    public static ApproveReviewModePresenter newInstance(PresenterHost baseContext, CategoryFilter dataSource, ApproveReviewTabMapper interactor, FragmentFlowContract navigationRouter, ApproveReviewOperativeData operativeData, CustomerDetails session, ActionHandler view, OperativeSession riskManagementData, PendingPaymentsView paymentsManager, TrackingPaymentsLoader filterManager) {
        return new ApproveReviewModePresenter(baseContext, dataSource, interactor, navigationRouter, operativeData, session, view, riskManagementData, paymentsManager, filterManager);
    }
}
