/*
 * Creates a new RateSummaryPresenter on every get() call, asking each of the fifteen stored
 * providers for a value at that moment. Construction comes first through newInstance, then the
 * remaining dependencies are applied one by one to the finished instance, so the presenter's
 * constructor can never see them. The constructor and create only store providers and resolve
 * nothing, which lets the factory be built before any dependency is available. Nothing is cached
 * here, so whether two presenters share a dependency depends only on what each provider returns.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds an RateSummaryPresenter. Five providers feed its constructor, and ten more are
 * applied through PresenterInjector afterwards. Because Provider is raw, get() can narrow its
 * return type.
 */
public final class RateSummaryPresenterFactory implements Provider {
    /**
     * Supplies the PresenterHost given as the presenter's first constructor argument, which the
     * presenter hands to its base class.
     */
    private final Provider<PresenterHost> operativeCorePresenterProvider;

    /**
     * Supplies the NumberFormatter the presenter keeps as its amount formatter, used for the
     * payment amount and the counter value.
     */
    private final Provider<NumberFormatter> rateFormatterProvider;

    /**
     * Supplies the operative data the presenter reads on each refresh for the exchange rate and
     * the selected payment.
     */
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    /**
     * Supplies the resources the presenter uses to look up the row labels.
     */
    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * Supplies the DecimalFormatter the presenter uses only for the exchange-rate row.
     */
    private final Provider<DecimalFormatter> exchangeRateFormatterProvider;

    /**
     * Its ScreenCounterRepository is passed to PresenterInjector.setAccountSettings after
     * construction.
     */
    private final Provider<ScreenCounterRepository> counterRepositoryProvider;

    /**
     * Its AuthState is passed to PresenterInjector.setPaymentSession after construction.
     */
    private final Provider<AuthState> authStateProvider;

    /**
     * Its SessionManager is passed to PresenterInjector.setPreferences after construction.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Its ActivityNavigator is passed to PresenterInjector.setNavigator after construction.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    /**
     * Its ReviewCallback is passed to PresenterInjector.setDataLoader after construction.
     */
    private final Provider<ReviewCallback> reviewCallbackProvider;

    /**
     * Its ResetPasswordRequest is passed to PresenterInjector.setPaymentEventHandler after
     * construction.
     */
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    /**
     * Its SyncRequest is passed to PresenterInjector.setReceiptHandler after construction.
     */
    private final Provider<SyncRequest> syncRequestProvider;

    /**
     * Its RequestScheduler is passed to PresenterInjector.setEventPoster after construction.
     */
    private final Provider<RequestScheduler> requestSchedulerProvider;

    /**
     * Its SessionTimeoutControl is passed to PresenterInjector.setLoadingIndicator after
     * construction.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /**
     * Its ActionHandler is passed to PresenterInjector.setRefresher after construction.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Only stores the providers; no get() is called here, so nothing is resolved until the
     * factory's own get() runs.
     */
    public RateSummaryPresenterFactory(Provider<PresenterHost> operativeCorePresenterProvider,
                                Provider<NumberFormatter> rateFormatterProvider,
                                Provider<ApproveReviewOperativeData> operativeDataProvider,
                                Provider<ResourceProvider> resourcesProvider,
                                Provider<DecimalFormatter> exchangeRateFormatterProvider,
                                Provider<ScreenCounterRepository> counterRepositoryProvider,
                                Provider<AuthState> authStateProvider,
                                Provider<SessionManager> sessionManagerProvider,
                                Provider<ActivityNavigator> navigatorProvider,
                                Provider<ReviewCallback> reviewCallbackProvider,
                                Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                Provider<SyncRequest> syncRequestProvider,
                                Provider<RequestScheduler> requestSchedulerProvider,
                                Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                Provider<ActionHandler> actionHandlerProvider) {
        this.operativeCorePresenterProvider = operativeCorePresenterProvider;
        this.rateFormatterProvider = rateFormatterProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.resourcesProvider = resourcesProvider;
        this.exchangeRateFormatterProvider = exchangeRateFormatterProvider;
        this.counterRepositoryProvider = counterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    /**
     * Static entry point equal to calling the constructor; it passes all fifteen providers through
     * in the same order.
     */
    public static RateSummaryPresenterFactory create(Provider<PresenterHost> operativeCorePresenterProvider,
                                              Provider<NumberFormatter> rateFormatterProvider,
                                              Provider<ApproveReviewOperativeData> operativeDataProvider,
                                              Provider<ResourceProvider> resourcesProvider,
                                              Provider<DecimalFormatter> exchangeRateFormatterProvider,
                                              Provider<ScreenCounterRepository> counterRepositoryProvider,
                                              Provider<AuthState> authStateProvider,
                                              Provider<SessionManager> sessionManagerProvider,
                                              Provider<ActivityNavigator> navigatorProvider,
                                              Provider<ReviewCallback> reviewCallbackProvider,
                                              Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                              Provider<SyncRequest> syncRequestProvider,
                                              Provider<RequestScheduler> requestSchedulerProvider,
                                              Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                              Provider<ActionHandler> actionHandlerProvider) {
        return new RateSummaryPresenterFactory(operativeCorePresenterProvider, rateFormatterProvider, operativeDataProvider, resourcesProvider, exchangeRateFormatterProvider, counterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Builds the presenter from the five constructor values alone; a presenter made only here has
     * none of the ten PresenterInjector values applied, which get() adds afterwards.
     */
    public static RateSummaryPresenter newInstance(
            PresenterHost operativeCorePresenter,
            NumberFormatter rateFormatter, ApproveReviewOperativeData operativeData, ResourceProvider resources, DecimalFormatter exchangeRateFormatter) {
        return new RateSummaryPresenter(operativeCorePresenter,
                rateFormatter, operativeData, resources, exchangeRateFormatter
        );
    }

    @Override
    public RateSummaryPresenter get() {
        // Each call builds a new presenter and calls get() on every provider again.
        RateSummaryPresenter instance = newInstance(
                operativeCorePresenterProvider.get(), rateFormatterProvider.get(), operativeDataProvider.get(), resourcesProvider.get(), exchangeRateFormatterProvider.get());
        // These setters run only after newInstance returns, so the ten values are absent while the
        // presenter's constructor runs.
        PresenterInjector.setAccountSettings(instance, counterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        return instance;
    }
}
