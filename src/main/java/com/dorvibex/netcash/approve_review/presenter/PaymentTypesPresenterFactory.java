/*
 * Builds PaymentTypesPresenter instances from sixteen injected providers. Six are resolved in
 * order and passed to the constructor through the static newPresenter. The other ten are resolved
 * after construction and applied through PresenterInjector setters. create mirrors the
 * constructor. Each get call resolves every provider once and returns a newly built and wired
 * presenter.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approvereview.payments.TypeFilter;
import com.dorvibex.netcash.approve.mapping.PaymentTypeSource;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Raw Provider type, with get narrowed to return PaymentTypesPresenter.
 */
public final class PaymentTypesPresenterFactory implements Provider {
    /**
     * The first six fields, through paymentTypeSourceProvider, feed the presenter constructor in
     * this order.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<TypeFilter> typeFilterProvider;
    private final Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    private final Provider<ActionHandler> actionHandlerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<PaymentTypeSource> paymentTypeSourceProvider;
    /**
     * The remaining ten fields each feed one setter in get, in this order.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    /**
     * The only SessionManager provider here; its value goes to setPreferences, as
     * preferencesProvider's does in the summary factory.
     */
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Positions decide wiring for repeated types. ActivityNavigator: activityNavigatorProvider goes to the
     * constructor, navigatorProvider to setNavigator. ActionHandler: actionHandlerProvider goes to the constructor,
     * refresherProvider to setRefresher. Swapping either pair still compiles.
     */
    public PaymentTypesPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<TypeFilter> typeFilterProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider, Provider<ActionHandler> actionHandlerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<PaymentTypeSource> paymentTypeSourceProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        // Stored without checks; a null provider fails only when get resolves it.
        this.presenterHostProvider = presenterHostProvider;
        this.typeFilterProvider = typeFilterProvider;
        this.approveReviewOperativeDataProvider = approveReviewOperativeDataProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.paymentTypeSourceProvider = paymentTypeSourceProvider;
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
     * Same sixteen parameters, in the same order as the constructor; it only forwards them.
     */
    public static PaymentTypesPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<TypeFilter> typeFilterProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider, Provider<ActionHandler> actionHandlerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<PaymentTypeSource> paymentTypeSourceProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new PaymentTypesPresenterFactory(presenterHostProvider, typeFilterProvider, approveReviewOperativeDataProvider, actionHandlerProvider, activityNavigatorProvider, paymentTypeSourceProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Parameter order follows the PaymentTypesPresenter constructor, whose last argument is the
     * PaymentTypeSource that the presenter keeps as listBuilder.
     */
    public static PaymentTypesPresenter newPresenter(PresenterHost presenterHost, TypeFilter paymentTypesSource, ApproveReviewOperativeData operativeData, ActionHandler actionHandler, ActivityNavigator navigator, PaymentTypeSource paymentTypeSource) {
        // No setter runs here; a presenter made only by this method has had none of the
        // PresenterInjector calls.
        return new PaymentTypesPresenter(presenterHost, paymentTypesSource, operativeData, actionHandler, navigator, paymentTypeSource);
    }

    @Override
    public PaymentTypesPresenter get() {
        // The six constructor dependencies are resolved left to right, all before any setter
        // dependency, which matters only if a provider has side effects.
        PaymentTypesPresenter newPresenter = newPresenter(this.presenterHostProvider.get(), this.typeFilterProvider.get(), this.approveReviewOperativeDataProvider.get(), this.actionHandlerProvider.get(), this.activityNavigatorProvider.get(), this.paymentTypeSourceProvider.get());
        // These run after construction, so the constructor cannot use them. Same setter sequence
        // as ApproveReviewSummaryPresenterFactory.
        PresenterInjector.setAccountSettings(newPresenter, this.screenCounterRepositoryProvider.get());
        // Each setter receives the provider on its own line, whatever its name suggests:
        // setPaymentSession gets the AuthState and setPreferences the SessionManager.
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.navigatorProvider.get());
        // setDataLoader receives the ReviewCallback, setPaymentEventHandler the
        // ResetPasswordRequest, and setReceiptHandler the SyncRequest.
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        // setEventPoster receives the RequestScheduler and setLoadingIndicator the
        // SessionTimeoutControl.
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutControlProvider.get());
        // This ActionHandler is resolved separately from the one given to the constructor; whether
        // the two are the same instance depends on the providers.
        PresenterInjector.setRefresher(newPresenter, this.refresherProvider.get());
        // Not cached; each get call builds and wires a new presenter.
        return newPresenter;
    }
}
