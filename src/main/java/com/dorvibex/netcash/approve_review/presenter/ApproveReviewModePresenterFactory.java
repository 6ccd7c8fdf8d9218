/*
 * Builds ApproveReviewModePresenter instances for dependency injection in two phases. get() first
 * runs the presenter's constructor through newInstance with values from ten providers. It then
 * passes values from ten more providers to PresenterInjector setters. create only forwards its
 * twenty arguments to the constructor. newInstance performs the constructor step alone, so a
 * presenter built by calling it directly gets none of the setter-injected values from this class.
 */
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
 * Implements the raw Provider type, so get() can declare the narrower return type
 * ApproveReviewModePresenter and still override Provider's Object-returning get().
 */
public final class ApproveReviewModePresenterFactory implements Provider {
    /**
     * Its value goes to setPaymentSession.
     */
    private final Provider<AuthState> authStateProvider;

    private final Provider<PresenterHost> baseContext;

    private final Provider<FragmentFlowContract> navigationRouter;

    private final Provider<CategoryFilter> dataSource;

    private final Provider<ActivityNavigator> navigator;

    /**
     * Its value goes to setDataLoader.
     */
    private final Provider<ReviewCallback> reviewCallbackProvider;

    /**
     * Its value goes to setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<ApproveReviewTabMapper> interactor;

    private final Provider<ApproveReviewOperativeData> operativeData;

    private final Provider<CustomerDetails> session;

    private final Provider<OperativeSession> riskManagementData;

    /**
     * Its value goes to setPreferences.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<PendingPaymentsView> paymentsManager;

    /**
     * Its value goes to setPaymentEventHandler.
     */
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    /**
     * Its value goes to setReceiptHandler.
     */
    private final Provider<SyncRequest> syncRequestProvider;

    /**
     * Its value goes to setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /**
     * Its value goes to setEventPoster.
     */
    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<TrackingPaymentsLoader> filterManager;

    /**
     * Supplies the ActionHandler handed to setRefresher after construction.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Supplies the ActionHandler passed as the seventh constructor argument in get().
     */
    private final Provider<ActionHandler> view;

    /**
     * create forwards its arguments to this constructor by position, so the two parameter lists
     * must stay in the same order. view and refresherProvider are both Provider<ActionHandler>, so swapping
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
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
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
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigator = navigator;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Each call asks every provider for exactly one value. Whether two presenters share a
     * dependency therefore depends on how each provider scopes its values, not on this factory.
     */
    @Override
    public ApproveReviewModePresenter get() {
        // The ten values are fetched in newInstance's parameter order. view is the only
        // ActionHandler among them, so it lands in the seventh slot.
        ApproveReviewModePresenter instance = newInstance(baseContext.get(), dataSource.get(), interactor.get(), navigationRouter.get(), operativeData.get(), session.get(), view.get(), riskManagementData.get(), paymentsManager.get(), filterManager.get());
        // Setter injection runs only after the constructor has returned, so the presenter's
        // constructor cannot use any of these ten values.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigator.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        // The refresher comes from refresherProvider. The view provider of the same type was already used
        // by the constructor.
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards to the constructor argument for argument, adding no checks
     * or caching.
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
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
        return new ApproveReviewModePresenterFactory(baseContext, dataSource, interactor, navigationRouter, operativeData, session, view, riskManagementData, paymentsManager, filterManager, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigator, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Builds a presenter from already-resolved values using the constructor alone. The ten
     * setter-injected fields stay as the constructor leaves them unless the caller sets them.
     */
    public static ApproveReviewModePresenter newInstance(PresenterHost baseContext, CategoryFilter dataSource, ApproveReviewTabMapper interactor, FragmentFlowContract navigationRouter, ApproveReviewOperativeData operativeData, CustomerDetails session, ActionHandler view, OperativeSession riskManagementData, PendingPaymentsView paymentsManager, TrackingPaymentsLoader filterManager) {
        return new ApproveReviewModePresenter(baseContext, dataSource, interactor, navigationRouter, operativeData, session, view, riskManagementData, paymentsManager, filterManager);
    }
}
