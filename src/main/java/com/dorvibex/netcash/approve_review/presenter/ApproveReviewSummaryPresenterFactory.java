/*
 * Builds ApproveReviewSummaryPresenter instances from twenty-three injected providers. Thirteen
 * are resolved in order and passed to the constructor through the static newPresenter. The other
 * ten are resolved after construction and handed one at a time to PresenterInjector setters on the
 * finished instance. The static create mirrors the constructor, so the factory can be built
 * without calling new. Each get call resolves every provider once and returns a new presenter;
 * whether the dependencies inside are shared depends on the providers.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get narrows its return type to ApproveReviewSummaryPresenter,
 * which a covariant override allows.
 */
public final class ApproveReviewSummaryPresenterFactory implements Provider {
    /**
     * The thirteen fields from here through approveReviewOperativeDataProvider feed the presenter
     * constructor, in declaration order.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<PaymentNavigator> paymentNavigatorProvider;
    private final Provider<PaymentResumeListMapper> paymentResumeListMapperProvider;
    private final Provider<NumberFormatter> numberFormatterProvider;
    private final Provider<TransactionDetailAmountStyle> transactionDetailAmountStyleProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<DateHelper> dateHelperProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider;
    private final Provider<PendingPaymentsView> pendingPaymentsViewProvider;
    private final Provider<PaymentState> paymentStateProvider;
    private final Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    /**
     * From here to the last field, each provider feeds exactly one PresenterInjector setter in
     * get, in this order.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> preferencesProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * The only ActionHandler provider here; it feeds setRefresher, because the presenter
     * constructor takes no ActionHandler.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Wiring is by position and type parameter, not by field name. Two SessionManager providers
     * share a type: sessionManagerProvider goes to the constructor and preferencesProvider to setPreferences. Swapping
     * them still compiles.
     */
    public ApproveReviewSummaryPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentNavigator> paymentNavigatorProvider, Provider<PaymentResumeListMapper> paymentResumeListMapperProvider, Provider<NumberFormatter> numberFormatterProvider, Provider<TransactionDetailAmountStyle> transactionDetailAmountStyleProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DateHelper> dateHelperProvider, Provider<SessionManager> sessionManagerProvider, Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider, Provider<PendingPaymentsView> pendingPaymentsViewProvider, Provider<PaymentState> paymentStateProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        // Each provider is stored without checks; a null one fails only when get calls it.
        this.presenterHostProvider = presenterHostProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
        this.paymentResumeListMapperProvider = paymentResumeListMapperProvider;
        this.numberFormatterProvider = numberFormatterProvider;
        this.transactionDetailAmountStyleProvider = transactionDetailAmountStyleProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.trackingPaymentsLoaderProvider = trackingPaymentsLoaderProvider;
        this.pendingPaymentsViewProvider = pendingPaymentsViewProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.approveReviewOperativeDataProvider = approveReviewOperativeDataProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.preferencesProvider = preferencesProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    /**
     * A static entry point with the same twenty-three parameters, in the same order as the
     * constructor.
     */
    public static ApproveReviewSummaryPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentNavigator> paymentNavigatorProvider, Provider<PaymentResumeListMapper> paymentResumeListMapperProvider, Provider<NumberFormatter> numberFormatterProvider, Provider<TransactionDetailAmountStyle> transactionDetailAmountStyleProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DateHelper> dateHelperProvider, Provider<SessionManager> sessionManagerProvider, Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider, Provider<PendingPaymentsView> pendingPaymentsViewProvider, Provider<PaymentState> paymentStateProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        // Passes every argument through in the same position, with no defaults, checks or caching.
        return new ApproveReviewSummaryPresenterFactory(presenterHostProvider, resourceProviderProvider, paymentNavigatorProvider, paymentResumeListMapperProvider, numberFormatterProvider, transactionDetailAmountStyleProvider, dateFormatterProvider, dateHelperProvider, sessionManagerProvider, trackingPaymentsLoaderProvider, pendingPaymentsViewProvider, paymentStateProvider, approveReviewOperativeDataProvider, screenCounterRepositoryProvider, authStateProvider, preferencesProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, so no providers are
     * needed. None of the PresenterInjector setters run here; only get applies them.
     */
    public static ApproveReviewSummaryPresenter newPresenter(PresenterHost presenterHost, ResourceProvider resourceProvider, PaymentNavigator paymentNavigator, PaymentResumeListMapper paymentResumeListMapper, NumberFormatter numberFormatter, TransactionDetailAmountStyle transactionDetailAmountStyle, DateFormatter dateFormatter, DateHelper dateHelper, SessionManager sessionManager, TrackingPaymentsLoader trackingPaymentsLoader, PendingPaymentsView pendingPaymentsView, PaymentState paymentState, ApproveReviewOperativeData approveReviewOperativeData) {
        // The argument order matches the presenter constructor one to one.
        return new ApproveReviewSummaryPresenter(presenterHost, resourceProvider, paymentNavigator, paymentResumeListMapper, numberFormatter, transactionDetailAmountStyle, dateFormatter, dateHelper, sessionManager, trackingPaymentsLoader, pendingPaymentsView, paymentState, approveReviewOperativeData);
    }

    @Override
    public ApproveReviewSummaryPresenter get() {
        // The thirteen constructor dependencies are resolved left to right, all before any setter
        // dependency, which matters only if a provider has side effects.
        ApproveReviewSummaryPresenter newPresenter = newPresenter(this.presenterHostProvider.get(), this.resourceProviderProvider.get(), this.paymentNavigatorProvider.get(), this.paymentResumeListMapperProvider.get(), this.numberFormatterProvider.get(), this.transactionDetailAmountStyleProvider.get(), this.dateFormatterProvider.get(), this.dateHelperProvider.get(), this.sessionManagerProvider.get(), this.trackingPaymentsLoaderProvider.get(), this.pendingPaymentsViewProvider.get(), this.paymentStateProvider.get(), this.approveReviewOperativeDataProvider.get());
        // The setters run after construction, so the presenter's constructor cannot use what they
        // supply. Each setter receives the provider on its own line, whatever its name suggests:
        // setAccountSettings gets the ScreenCounterRepository.
        PresenterInjector.setAccountSettings(newPresenter, this.screenCounterRepositoryProvider.get());
        // setPaymentSession receives the AuthState.
        PresenterInjector.setPaymentSession(newPresenter, this.authStateProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.preferencesProvider.get());
        // setNavigator receives the ActivityNavigator and setDataLoader the ReviewCallback.
        PresenterInjector.setNavigator(newPresenter, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.reviewCallbackProvider.get());
        // setPaymentEventHandler receives the ResetPasswordRequest and setReceiptHandler the
        // SyncRequest.
        PresenterInjector.setPaymentEventHandler(newPresenter, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.syncRequestProvider.get());
        // setEventPoster receives the RequestScheduler and setLoadingIndicator the
        // SessionTimeoutControl.
        PresenterInjector.setEventPoster(newPresenter, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.sessionTimeoutControlProvider.get());
        // setRefresher is the last of the ten setters, so the presenter is returned only after all
        // of them have run.
        PresenterInjector.setRefresher(newPresenter, this.actionHandlerProvider.get());
        // The instance is not cached; the next get call builds and wires another one.
        return newPresenter;
    }
}
