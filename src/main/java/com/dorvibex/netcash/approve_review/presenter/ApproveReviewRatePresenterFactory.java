/*
 * Builds ApproveReviewRatePresenter instances for dependency injection in two phases. get() first
 * resolves eight providers for the constructor through newInstance. It then resolves ten more and
 * hands them to PresenterInjector setters. create forwards its eighteen arguments unchanged to the
 * constructor. newInstance performs only the constructor step, so a presenter made by calling it
 * directly has none of this class's setter-injected values.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldSetter;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, which lets get() return ApproveReviewRatePresenter instead of
 * Object while still overriding it.
 */
public final class ApproveReviewRatePresenterFactory implements Provider {
    private final Provider<PresenterHost> baseContext;

    private final Provider<ActivityNavigator> navigator;

    /**
     * Supplies the PaymentNavigator passed as the sixth constructor argument.
     */
    private final Provider<PaymentNavigator> resources;

    /**
     * Its value goes to setDataLoader.
     */
    private final Provider<ReviewCallback> reviewCallbackProvider;

    /**
     * Its value goes to setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    /**
     * Its value goes to setPaymentSession.
     */
    private final Provider<AuthState> authStateProvider;

    private final Provider<ReviewFieldSetter> dataManager;

    /**
     * Supplies the DecimalFormatter passed as the eighth and last constructor argument.
     */
    private final Provider<DecimalFormatter> dateFormatter;

    private final Provider<ApproveReviewOperativeData> operativeData;

    /**
     * Supplies the ActionHandler passed as the fifth constructor argument.
     */
    private final Provider<ActionHandler> session;

    /**
     * Its value goes to setPreferences.
     */
    private final Provider<SessionManager> sessionManagerProvider;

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

    /**
     * Supplies the ResourceProvider passed as the seventh constructor argument.
     */
    private final Provider<ResourceProvider> stringProvider;

    /**
     * Supplies the NumberFormatter passed as the second constructor argument.
     */
    private final Provider<NumberFormatter> dataSource;

    /**
     * Supplies the ActionHandler handed to setRefresher after construction.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * create forwards its arguments here by position. session and refresherProvider are both
     * Provider<ActionHandler>, so swapping them compiles silently but sends each provider to the
     * other's slot.
     */
    public ApproveReviewRatePresenterFactory(
            Provider<PresenterHost> baseContext,
            Provider<NumberFormatter> dataSource,
            Provider<ApproveReviewOperativeData> operativeData,
            Provider<ReviewFieldSetter> dataManager,
            Provider<ActionHandler> session,
            Provider<PaymentNavigator> resources,
            Provider<ResourceProvider> stringProvider,
            Provider<DecimalFormatter> dateFormatter,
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
        this.operativeData = operativeData;
        this.dataManager = dataManager;
        this.session = session;
        this.resources = resources;
        this.stringProvider = stringProvider;
        this.dateFormatter = dateFormatter;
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
     * Every provider is asked for one value per call. Whether presenters share an instance depends
     * on each provider's own scoping.
     */
    @Override
    public ApproveReviewRatePresenter get() {
        // The eight values follow newInstance's parameter order. session is the only ActionHandler
        // here, so it fills the fifth slot.
        ApproveReviewRatePresenter instance = newInstance(baseContext.get(), dataSource.get(), operativeData.get(), dataManager.get(), session.get(), resources.get(), stringProvider.get(), dateFormatter.get());
        // These setters run only after the constructor has returned, so none of these ten values
        // is available inside the presenter's constructor.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigator.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        // The refresher comes from refresherProvider. The session provider of the same type went to the
        // constructor.
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor argument for argument, with no checks or caching.
     */
    public static ApproveReviewRatePresenterFactory create(
            Provider<PresenterHost> baseContext,
            Provider<NumberFormatter> dataSource,
            Provider<ApproveReviewOperativeData> operativeData,
            Provider<ReviewFieldSetter> dataManager,
            Provider<ActionHandler> session,
            Provider<PaymentNavigator> resources,
            Provider<ResourceProvider> stringProvider,
            Provider<DecimalFormatter> dateFormatter,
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
        return new ApproveReviewRatePresenterFactory(baseContext, dataSource, operativeData, dataManager, session, resources, stringProvider, dateFormatter, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigator, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Constructor step only: the ten setter-injected fields stay as the constructor leaves them
     * unless the caller sets them.
     */
    public static ApproveReviewRatePresenter newInstance(PresenterHost baseContext, NumberFormatter dataSource, ApproveReviewOperativeData operativeData, ReviewFieldSetter dataManager, ActionHandler session, PaymentNavigator resources, ResourceProvider stringProvider, DecimalFormatter dateFormatter) {
        return new ApproveReviewRatePresenter(baseContext, dataSource, operativeData, dataManager, session, resources, stringProvider, dateFormatter);
    }
}
