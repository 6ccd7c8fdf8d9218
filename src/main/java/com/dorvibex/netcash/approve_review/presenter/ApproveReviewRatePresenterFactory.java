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
 * Builds an ApproveReviewRatePresenter in two stages: eight dependencies go through the
 * constructor and ten more go through PresenterInjector once the instance exists. Field
 * declaration order is independent of constructor order.
 */
public final class ApproveReviewRatePresenterFactory implements Provider {
    private final Provider<PresenterHost> baseContext;

    private final Provider<ActivityNavigator> navigator;

    private final Provider<PaymentNavigator> resources;

    private final Provider<ReviewCallback> dialogs;

    private final Provider<ScreenCounterRepository> statusTypeRepository;

    private final Provider<AuthState> paymentTypeRepository;

    private final Provider<ReviewFieldSetter> dataManager;

    private final Provider<DecimalFormatter> dateFormatter;

    private final Provider<ApproveReviewOperativeData> operativeData;

    private final Provider<ActionHandler> session;

    private final Provider<SessionManager> paymentsCache;

    private final Provider<ResetPasswordRequest> interactor;

    private final Provider<SyncRequest> tracker;

    private final Provider<SessionTimeoutControl> appConfig;

    private final Provider<RequestScheduler> preferences;

    private final Provider<ResourceProvider> stringProvider;

    private final Provider<NumberFormatter> dataSource;

    private final Provider<ActionHandler> eventBus;

    /**
     * create forwards its arguments here by position. session and eventBus are both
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
            Provider<ScreenCounterRepository> statusTypeRepository,
            Provider<AuthState> paymentTypeRepository,
            Provider<SessionManager> paymentsCache,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> dialogs,
            Provider<ResetPasswordRequest> interactor,
            Provider<SyncRequest> tracker,
            Provider<RequestScheduler> preferences,
            Provider<SessionTimeoutControl> appConfig,
            Provider<ActionHandler> eventBus) {
        this.baseContext = baseContext;
        this.dataSource = dataSource;
        this.operativeData = operativeData;
        this.dataManager = dataManager;
        this.session = session;
        this.resources = resources;
        this.stringProvider = stringProvider;
        this.dateFormatter = dateFormatter;
        this.statusTypeRepository = statusTypeRepository;
        this.paymentTypeRepository = paymentTypeRepository;
        this.paymentsCache = paymentsCache;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.interactor = interactor;
        this.tracker = tracker;
        this.preferences = preferences;
        this.appConfig = appConfig;
        this.eventBus = eventBus;
    }

    /**
     * Every call produces a new presenter and calls get() exactly once on each of the eighteen
     * providers.
     */
    @Override
    public ApproveReviewRatePresenter get() {
        // The injector setters below need this instance, so construction has to come first. The
        // constructor runs before any injected member is set.
        ApproveReviewRatePresenter instance = newInstance(baseContext.get(), dataSource.get(), operativeData.get(), dataManager.get(), session.get(), resources.get(), stringProvider.get(), dateFormatter.get());
        PresenterInjector.setAccountSettings(instance, statusTypeRepository.get());
        PresenterInjector.setPaymentSession(instance, paymentTypeRepository.get());
        PresenterInjector.setPreferences(instance, paymentsCache.get());
        PresenterInjector.setNavigator(instance, navigator.get());
        PresenterInjector.setDataLoader(instance, dialogs.get());
        PresenterInjector.setPaymentEventHandler(instance, interactor.get());
        PresenterInjector.setReceiptHandler(instance, tracker.get());
        PresenterInjector.setEventPoster(instance, preferences.get());
        PresenterInjector.setLoadingIndicator(instance, appConfig.get());
        // The refresher comes from eventBus. The session provider of the same type went to the
        // constructor.
        PresenterInjector.setRefresher(instance, eventBus.get());
        return instance;
    }

    /**
     * Static entry point with the constructor's positional order; it forwards each provider
     * unchanged.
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
            Provider<ScreenCounterRepository> statusTypeRepository,
            Provider<AuthState> paymentTypeRepository,
            Provider<SessionManager> paymentsCache,
            Provider<ActivityNavigator> navigator,
            Provider<ReviewCallback> dialogs,
            Provider<ResetPasswordRequest> interactor,
            Provider<SyncRequest> tracker,
            Provider<RequestScheduler> preferences,
            Provider<SessionTimeoutControl> appConfig,
            Provider<ActionHandler> eventBus) {
        return new ApproveReviewRatePresenterFactory(baseContext, dataSource, operativeData, dataManager, session, resources, stringProvider, dateFormatter, statusTypeRepository, paymentTypeRepository, paymentsCache, navigator, dialogs, interactor, tracker, preferences, appConfig, eventBus);
    }

    /**
     * Builds the presenter from constructor dependencies only; nothing that get() sets through
     * PresenterInjector is present on the result.
     */
    public static ApproveReviewRatePresenter newInstance(PresenterHost baseContext, NumberFormatter dataSource, ApproveReviewOperativeData operativeData, ReviewFieldSetter dataManager, ActionHandler session, PaymentNavigator resources, ResourceProvider stringProvider, DecimalFormatter dateFormatter) {
        return new ApproveReviewRatePresenter(baseContext, dataSource, operativeData, dataManager, session, resources, stringProvider, dateFormatter);
    }
}
