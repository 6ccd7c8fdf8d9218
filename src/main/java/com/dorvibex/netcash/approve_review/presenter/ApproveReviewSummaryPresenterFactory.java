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
 * Builds ApproveReviewSummaryPresenter. The first 13 providers feed its constructor. The other 10
 * are applied through PresenterInjector setters after construction.
 */
public final class ApproveReviewSummaryPresenterFactory implements Provider {
    private final Provider<PresenterHost> presenterConfigProvider;
    private final Provider<ResourceProvider> stringProvider;
    private final Provider<PaymentNavigator> settingsProvider;
    private final Provider<PaymentResumeListMapper> paymentRepositoryProvider;
    private final Provider<NumberFormatter> rateFormatterProvider;
    private final Provider<TransactionDetailAmountStyle> amountFormatterProvider;
    private final Provider<DateFormatter> rateMapperProvider;
    private final Provider<DateHelper> contextProvider;
    private final Provider<SessionManager> paymentsUseCaseProvider;
    private final Provider<TrackingPaymentsLoader> eventHandlerProvider;
    private final Provider<PendingPaymentsView> eventDispatcherProvider;
    private final Provider<PaymentState> currencyProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    private final Provider<ScreenCounterRepository> timerProvider;
    private final Provider<AuthState> validatorProvider;
    private final Provider<SessionManager> otherUseCaseProvider;
    private final Provider<ActivityNavigator> routerProvider;
    private final Provider<ReviewCallback> busProvider;
    private final Provider<ResetPasswordRequest> networkProvider;
    private final Provider<SyncRequest> fieldMapperProvider;
    private final Provider<RequestScheduler> trackerProvider;
    private final Provider<SessionTimeoutControl> helperProvider;
    private final Provider<ActionHandler> loadingViewProvider;

    /**
     * Wiring is by position and type parameter, not by field name. Two SessionManager providers
     * share a type: provider9 goes to the constructor and provider16 to setPreferences. Swapping
     * them still compiles.
     */
    public ApproveReviewSummaryPresenterFactory(Provider<PresenterHost> provider, Provider<ResourceProvider> provider2, Provider<PaymentNavigator> provider3, Provider<PaymentResumeListMapper> provider4, Provider<NumberFormatter> provider5, Provider<TransactionDetailAmountStyle> provider6, Provider<DateFormatter> provider7, Provider<DateHelper> provider8, Provider<SessionManager> provider9, Provider<TrackingPaymentsLoader> provider10, Provider<PendingPaymentsView> provider11, Provider<PaymentState> provider12, Provider<ApproveReviewOperativeData> provider13, Provider<ScreenCounterRepository> provider14, Provider<AuthState> provider15, Provider<SessionManager> provider16, Provider<ActivityNavigator> provider17, Provider<ReviewCallback> provider18, Provider<ResetPasswordRequest> provider19, Provider<SyncRequest> provider20, Provider<RequestScheduler> provider21, Provider<SessionTimeoutControl> provider22, Provider<ActionHandler> provider23) {
        this.presenterConfigProvider = provider;
        this.stringProvider = provider2;
        this.settingsProvider = provider3;
        this.paymentRepositoryProvider = provider4;
        this.rateFormatterProvider = provider5;
        this.amountFormatterProvider = provider6;
        this.rateMapperProvider = provider7;
        this.contextProvider = provider8;
        this.paymentsUseCaseProvider = provider9;
        this.eventHandlerProvider = provider10;
        this.eventDispatcherProvider = provider11;
        this.currencyProvider = provider12;
        this.operativeDataProvider = provider13;
        this.timerProvider = provider14;
        this.validatorProvider = provider15;
        this.otherUseCaseProvider = provider16;
        this.routerProvider = provider17;
        this.busProvider = provider18;
        this.networkProvider = provider19;
        this.fieldMapperProvider = provider20;
        this.trackerProvider = provider21;
        this.helperProvider = provider22;
        this.loadingViewProvider = provider23;
    }

    /**
     * Static entry point taking the same 23 providers, in the same order as the constructor.
     */
    public static ApproveReviewSummaryPresenterFactory create(Provider<PresenterHost> provider, Provider<ResourceProvider> provider2, Provider<PaymentNavigator> provider3, Provider<PaymentResumeListMapper> provider4, Provider<NumberFormatter> provider5, Provider<TransactionDetailAmountStyle> provider6, Provider<DateFormatter> provider7, Provider<DateHelper> provider8, Provider<SessionManager> provider9, Provider<TrackingPaymentsLoader> provider10, Provider<PendingPaymentsView> provider11, Provider<PaymentState> provider12, Provider<ApproveReviewOperativeData> provider13, Provider<ScreenCounterRepository> provider14, Provider<AuthState> provider15, Provider<SessionManager> provider16, Provider<ActivityNavigator> provider17, Provider<ReviewCallback> provider18, Provider<ResetPasswordRequest> provider19, Provider<SyncRequest> provider20, Provider<RequestScheduler> provider21, Provider<SessionTimeoutControl> provider22, Provider<ActionHandler> provider23) {
        return new ApproveReviewSummaryPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23);
    }

    /**
     * Builds the presenter from ready instances. It does not run the PresenterInjector setters, so
     * members those set stay unset unless the caller applies them.
     */
    public static ApproveReviewSummaryPresenter newPresenter(PresenterHost presenterHost, ResourceProvider resourceProvider, PaymentNavigator paymentNavigator, PaymentResumeListMapper paymentResumeListMapper, NumberFormatter numberFormatter, TransactionDetailAmountStyle transactionDetailAmountStyle, DateFormatter dateFormatter, DateHelper dateHelper, SessionManager sessionManager, TrackingPaymentsLoader trackingPaymentsLoader, PendingPaymentsView pendingPaymentsView, PaymentState paymentState, ApproveReviewOperativeData approveReviewOperativeData) {
        return new ApproveReviewSummaryPresenter(presenterHost, resourceProvider, paymentNavigator, paymentResumeListMapper, numberFormatter, transactionDetailAmountStyle, dateFormatter, dateHelper, sessionManager, trackingPaymentsLoader, pendingPaymentsView, paymentState, approveReviewOperativeData);
    }

    @Override
    public ApproveReviewSummaryPresenter get() {
        // Every get() calls get() on each provider. Any dependency that is not scoped is therefore
        // a fresh instance per presenter.
        ApproveReviewSummaryPresenter newPresenter = newPresenter(this.presenterConfigProvider.get(), this.stringProvider.get(), this.settingsProvider.get(), this.paymentRepositoryProvider.get(), this.rateFormatterProvider.get(), this.amountFormatterProvider.get(), this.rateMapperProvider.get(), this.contextProvider.get(), this.paymentsUseCaseProvider.get(), this.eventHandlerProvider.get(), this.eventDispatcherProvider.get(), this.currencyProvider.get(), this.operativeDataProvider.get());
        // These members are set only after the constructor returns, so nothing the constructor
        // runs can rely on them. Keep this setter sequence in line with
        // PaymentTypesPresenterFactory.
        PresenterInjector.setAccountSettings(newPresenter, this.timerProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.validatorProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.otherUseCaseProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.routerProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.busProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.networkProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.fieldMapperProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.trackerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.helperProvider.get());
        PresenterInjector.setRefresher(newPresenter, this.loadingViewProvider.get());
        return newPresenter;
    }
}
