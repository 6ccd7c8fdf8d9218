/*
 * Supplies ApproveReviewFilterResultPresenter objects. create and the constructor only store the
 * twenty-seven providers. get() resolves the constructor group first and passes it through
 * newInstance, then resolves the injector group one setter at a time. Several values reach the
 * presenter under other names: eventBusProvider becomes its loadingIndicator, analyticsProvider
 * its sessionHolder, and refresherProvider is a second ActionHandler kept apart from
 * eventBusProvider.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.approve.mapping.PaymentFilterMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds ApproveReviewFilterResultPresenter. Each call to get() constructs a new
 * presenter and asks every provider for a fresh value, so this class adds no scoping of its own.
 * The first seventeen providers match the presenter constructor one for one and in the same order.
 * The remaining ten feed the PresenterInjector setters that run after construction.
 */
public final class ApproveReviewFilterResultPresenterFactory implements Provider {

    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<PendingPaymentsLoader> loaderProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    /**
     * The presenter writes the chosen action, payments and outcome into this PaymentState; whether
     * other screens read the same object depends on how this provider is scoped.
     */
    private final Provider<PaymentState> actionsProvider;
    private final Provider<PendingPaymentListMapper> resultMapperProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<PaymentFilterMapper> filterMapperProvider;
    /**
     * The only ActionHandler that reaches the constructor; the presenter calls onPause and
     * onDestroy on it around its requests.
     */
    private final Provider<ActionHandler> eventBusProvider;
    /**
     * Becomes the presenter's activityNavigator, whose only use there is opening
     * ApproveReviewFilterActivity in showLoading.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    /**
     * The presenter clears its back stack in onFilterReset.
     */
    private final Provider<FragmentFlowContract> filterCoordinatorProvider;
    /**
     * The presenter dispatches validateAction for approve, rejectActionProvider's value for
     * reject, deleteActionProvider's for delete and unapproveActionProvider's for unapprove;
     * completionAction follows a positive resume or resubmit result.
     */
    private final Provider<PaymentApproveView> validateActionProvider;
    /**
     * Opens the payment detail and the sign container from the presenter.
     */
    private final Provider<PaymentNavigator> screenRouterProvider;
    private final Provider<PaymentResumeView> completionActionProvider;
    private final Provider<ApprovalSubmitter> rejectActionProvider;
    /**
     * Supplies the SessionHolder that the presenter fills with the blank transaction and a
     * ValidationAction before every action.
     */
    private final Provider<SessionHolder> analyticsProvider;
    private final Provider<ApprovePaymentsCommand> deleteActionProvider;
    private final Provider<UnapprovePaymentsCommand> unapproveActionProvider;
    /**
     * First of the ten injector-only providers; they are resolved in declaration order after
     * construction.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * This is a second ActivityNavigator provider, separate from activityNavigatorProvider. The
     * constructor takes activityNavigatorProvider, and this one goes to PresenterInjector.setNavigator,
     * so the two may give different objects.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * Second ActionHandler provider. It goes only to setRefresher and is never passed to the
     * constructor, so it need not be the same object as the presenter's loadingIndicator.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Stores the providers only, in the order create passes them. With two ActivityNavigator and
     * two ActionHandler providers in the list, swapping same-typed arguments compiles and silently
     * changes which object the presenter uses where.
     */
    public ApproveReviewFilterResultPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<PendingPaymentsLoader> loaderProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentState> actionsProvider, Provider<PendingPaymentListMapper> resultMapperProvider, Provider<ResourceProvider> resourcesProvider, Provider<PaymentFilterMapper> filterMapperProvider, Provider<ActionHandler> eventBusProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> filterCoordinatorProvider, Provider<PaymentApproveView> validateActionProvider, Provider<PaymentNavigator> screenRouterProvider, Provider<PaymentResumeView> completionActionProvider, Provider<ApprovalSubmitter> rejectActionProvider, Provider<SessionHolder> analyticsProvider, Provider<ApprovePaymentsCommand> deleteActionProvider, Provider<UnapprovePaymentsCommand> unapproveActionProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.loaderProvider = loaderProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.actionsProvider = actionsProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.filterMapperProvider = filterMapperProvider;
        this.eventBusProvider = eventBusProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.filterCoordinatorProvider = filterCoordinatorProvider;
        this.validateActionProvider = validateActionProvider;
        this.screenRouterProvider = screenRouterProvider;
        this.completionActionProvider = completionActionProvider;
        this.rejectActionProvider = rejectActionProvider;
        this.analyticsProvider = analyticsProvider;
        this.deleteActionProvider = deleteActionProvider;
        this.unapproveActionProvider = unapproveActionProvider;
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
     * Static equivalent of the constructor; no provider is resolved here.
     */
    public static ApproveReviewFilterResultPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<PendingPaymentsLoader> loaderProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentState> actionsProvider, Provider<PendingPaymentListMapper> resultMapperProvider, Provider<ResourceProvider> resourcesProvider, Provider<PaymentFilterMapper> filterMapperProvider, Provider<ActionHandler> eventBusProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> filterCoordinatorProvider, Provider<PaymentApproveView> validateActionProvider, Provider<PaymentNavigator> screenRouterProvider, Provider<PaymentResumeView> completionActionProvider, Provider<ApprovalSubmitter> rejectActionProvider, Provider<SessionHolder> analyticsProvider, Provider<ApprovePaymentsCommand> deleteActionProvider, Provider<UnapprovePaymentsCommand> unapproveActionProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new ApproveReviewFilterResultPresenterFactory(presenterHostProvider, loaderProvider, operativeDataProvider, actionsProvider, resultMapperProvider, resourcesProvider, filterMapperProvider, eventBusProvider, activityNavigatorProvider, filterCoordinatorProvider, validateActionProvider, screenRouterProvider, completionActionProvider, rejectActionProvider, analyticsProvider, deleteActionProvider, unapproveActionProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Constructor phase only: navigator21 becomes the presenter's activityNavigator, eventBus its
     * loadingIndicator and analytics its sessionHolder. None of the ten PresenterInjector values
     * is set, so a presenter made here directly lacks them until the caller applies the setters.
     */
    public static ApproveReviewFilterResultPresenter newInstance(PresenterHost presenterHost, PendingPaymentsLoader loader, ApproveReviewOperativeData operativeData, PaymentState actions, PendingPaymentListMapper resultMapper, ResourceProvider resources, PaymentFilterMapper filterMapper, ActionHandler eventBus, ActivityNavigator navigator21, FragmentFlowContract filterCoordinator, PaymentApproveView validateAction, PaymentNavigator screenRouter, PaymentResumeView completionAction, ApprovalSubmitter rejectAction, SessionHolder analytics, ApprovePaymentsCommand deleteAction, UnapprovePaymentsCommand unapproveAction) {
        return new ApproveReviewFilterResultPresenter(presenterHost, loader, operativeData, actions, resultMapper, resources, filterMapper, eventBus, navigator21, filterCoordinator, validateAction, screenRouter, completionAction, rejectAction, analytics, deleteAction, unapproveAction);
    }

    @Override
    public ApproveReviewFilterResultPresenter get() {
        // Arguments are evaluated left to right, so the seventeen constructor providers resolve in
        // declaration order before any injector provider; a provider with side effects sees that
        // order.
        ApproveReviewFilterResultPresenter instance = newInstance(presenterHostProvider.get(), loaderProvider.get(), operativeDataProvider.get(), actionsProvider.get(), resultMapperProvider.get(), resourcesProvider.get(), filterMapperProvider.get(), eventBusProvider.get(), activityNavigatorProvider.get(), filterCoordinatorProvider.get(), validateActionProvider.get(), screenRouterProvider.get(), completionActionProvider.get(), rejectActionProvider.get(), analyticsProvider.get(), deleteActionProvider.get(), unapproveActionProvider.get());
        // These values are set only after the constructor has returned, so none of them is present
        // while the presenter's constructor runs, including when BasePresenter's constructor
        // receives the host.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }
}
