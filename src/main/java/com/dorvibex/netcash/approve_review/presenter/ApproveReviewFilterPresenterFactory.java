/*
 * Creates ApproveReviewFilterPresenter objects in two phases. get() first resolves the nine
 * constructor providers and passes them to newInstance. It then resolves the ten remaining
 * providers and hands each result to a PresenterInjector setter on the finished instance. The
 * factory keeps no state beyond the providers it was given, so every get() call produces a
 * separate presenter, and whether its dependencies are shared depends only on those providers.
 * create and the public constructor are interchangeable; newInstance skips the injector phase.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds an ApproveReviewFilterPresenter from nineteen providers. Nine feed its constructor, and
 * the other ten are handed to PresenterInjector after construction. Because Provider is raw here,
 * get() can narrow its return type to the presenter.
 */
public final class ApproveReviewFilterPresenterFactory implements Provider {
    /**
     * The nine fields from here through pendingPaymentsLoaderProvider map one for one, in
     * declaration order, onto the ApproveReviewFilterPresenter constructor through newInstance.
     */
    private final Provider<PresenterHost> operativeCorePresenterProvider;

    /**
     * Becomes the presenter's constructor ActionHandler. actionHandlerProvider has the same type
     * but goes to setRefresher instead, so the two values need not be the same object.
     */
    private final Provider<ActionHandler> eventBusProvider;

    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<DateRangePresenterImpl> dateRangeProvider;

    private final Provider<AmountRangePresenterImpl> amountRangeProvider;

    /**
     * Feeds the constructor's navigator argument. activityNavigatorProvider has the same type but
     * goes to PresenterInjector.setNavigator, so the presenter may end up holding two different
     * ActivityNavigator objects.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<PaymentNavigator> paymentNavigatorProvider;

    private final Provider<PendingPaymentsLoader> pendingPaymentsLoaderProvider;

    /**
     * First of the ten post-construction providers. The fields from here to actionHandlerProvider
     * are used only by the PresenterInjector calls in get(), and in the same order.
     */
    private final Provider<ScreenCounterRepository> counterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Resolved only after construction; the constructor's own navigator comes from
     * navigatorProvider.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Only stores the providers and resolves none of them, so nothing here depends on a dependency
     * being ready at wiring time. A null provider is not rejected here and surfaces as a
     * NullPointerException on the first get().
     */
    public ApproveReviewFilterPresenterFactory(Provider<PresenterHost> operativeCorePresenterProvider,
                                     Provider<ActionHandler> eventBusProvider,
                                     Provider<ApproveReviewOperativeData> operativeDataProvider,
                                     Provider<ResourceProvider> resourcesProvider,
                                     Provider<DateRangePresenterImpl> dateRangeProvider,
                                     Provider<AmountRangePresenterImpl> amountRangeProvider,
                                     Provider<ActivityNavigator> navigatorProvider,
                                     Provider<PaymentNavigator> paymentNavigatorProvider,
                                     Provider<PendingPaymentsLoader> pendingPaymentsLoaderProvider,
                                     Provider<ScreenCounterRepository> counterRepositoryProvider,
                                     Provider<AuthState> authStateProvider,
                                     Provider<SessionManager> sessionManagerProvider,
                                     Provider<ActivityNavigator> activityNavigatorProvider,
                                     Provider<ReviewCallback> reviewCallbackProvider,
                                     Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                     Provider<SyncRequest> syncRequestProvider,
                                     Provider<RequestScheduler> requestSchedulerProvider,
                                     Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                     Provider<ActionHandler> actionHandlerProvider) {
        this.operativeCorePresenterProvider = operativeCorePresenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.resourcesProvider = resourcesProvider;
        this.dateRangeProvider = dateRangeProvider;
        this.amountRangeProvider = amountRangeProvider;
        this.navigatorProvider = navigatorProvider;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
        this.pendingPaymentsLoaderProvider = pendingPaymentsLoaderProvider;
        this.counterRepositoryProvider = counterRepositoryProvider;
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
     * Static equivalent of the constructor, taking the same nineteen providers in the same order.
     * Two ActivityNavigator and two ActionHandler providers appear in the list, so swapping
     * same-typed arguments still compiles and silently changes which object reaches which slot.
     */
    public static ApproveReviewFilterPresenterFactory create(Provider<PresenterHost> operativeCorePresenterProvider,
                                                   Provider<ActionHandler> eventBusProvider,
                                                   Provider<ApproveReviewOperativeData> operativeDataProvider,
                                                   Provider<ResourceProvider> resourcesProvider,
                                                   Provider<DateRangePresenterImpl> dateRangeProvider,
                                                   Provider<AmountRangePresenterImpl> amountRangeProvider,
                                                   Provider<ActivityNavigator> navigatorProvider,
                                                   Provider<PaymentNavigator> paymentNavigatorProvider,
                                                   Provider<PendingPaymentsLoader> pendingPaymentsLoaderProvider,
                                                   Provider<ScreenCounterRepository> counterRepositoryProvider,
                                                   Provider<AuthState> authStateProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<ActivityNavigator> activityNavigatorProvider,
                                                   Provider<ReviewCallback> reviewCallbackProvider,
                                                   Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                                   Provider<SyncRequest> syncRequestProvider,
                                                   Provider<RequestScheduler> requestSchedulerProvider,
                                                   Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                                   Provider<ActionHandler> actionHandlerProvider) {
        return new ApproveReviewFilterPresenterFactory(operativeCorePresenterProvider, eventBusProvider, operativeDataProvider, resourcesProvider, dateRangeProvider, amountRangeProvider, navigatorProvider, paymentNavigatorProvider, pendingPaymentsLoaderProvider, counterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Runs only the constructor phase with already resolved values. A presenter obtained here
     * directly lacks the ten values that get() injects afterwards unless the caller applies the
     * PresenterInjector setters itself.
     */
    public static ApproveReviewFilterPresenter newInstance(
            PresenterHost operativeCorePresenter, ActionHandler eventBus,
            ApproveReviewOperativeData operativeData, ResourceProvider resources,
            DateRangePresenterImpl dateRangePresenter, AmountRangePresenterImpl amountRangePresenter,
            ActivityNavigator navigator, PaymentNavigator paymentNavigator,
            PendingPaymentsLoader pendingPaymentsLoader) {
        return new ApproveReviewFilterPresenter(operativeCorePresenter,
                eventBus, operativeData, resources, dateRangePresenter, amountRangePresenter,
                navigator,
                paymentNavigator, pendingPaymentsLoader);
    }

    @Override
    public ApproveReviewFilterPresenter get() {
        // Each constructor provider's get() is called exactly once per call. Java evaluates
        // arguments left to right, so they resolve in argument order and all before any injector
        // provider.
        ApproveReviewFilterPresenter instance = newInstance(
                operativeCorePresenterProvider.get(), eventBusProvider.get(), operativeDataProvider.get(), resourcesProvider.get(), dateRangeProvider.get(), amountRangeProvider.get(), navigatorProvider.get(), paymentNavigatorProvider.get(), pendingPaymentsLoaderProvider.get());
        // These setters run after the constructor has returned, so none of the ten values is
        // present while the presenter's constructor executes; only methods called later can rely
        // on them.
        PresenterInjector.setAccountSettings(instance, counterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        return instance;
    }
}
