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
 * Builds PaymentTypesPresenter. Six providers feed the constructor and ten are applied through
 * PresenterInjector setters afterwards.
 */
public final class PaymentTypesPresenterFactory implements Provider {
    private final Provider<PresenterHost> presenterConfigProvider;
    private final Provider<TypeFilter> paymentTypesSourceProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    private final Provider<ActionHandler> loadingViewProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<PaymentTypeSource> filterRepositoryProvider;
    private final Provider<ScreenCounterRepository> filterProvider;
    private final Provider<AuthState> validatorProvider;
    private final Provider<SessionManager> clockProvider;
    private final Provider<ActivityNavigator> routerProvider;
    private final Provider<ReviewCallback> busProvider;
    private final Provider<ResetPasswordRequest> networkProvider;
    private final Provider<SyncRequest> fieldMapperProvider;
    private final Provider<RequestScheduler> trackerProvider;
    private final Provider<SessionTimeoutControl> helperProvider;
    private final Provider<ActionHandler> progressViewProvider;

    /**
     * Positions decide wiring for repeated types. ActivityNavigator: provider5 goes to the
     * constructor, provider10 to setNavigator. ActionHandler: provider4 goes to the constructor,
     * provider16 to setRefresher. Swapping either pair still compiles.
     */
    public PaymentTypesPresenterFactory(Provider<PresenterHost> provider, Provider<TypeFilter> provider2, Provider<ApproveReviewOperativeData> provider3, Provider<ActionHandler> provider4, Provider<ActivityNavigator> provider5, Provider<PaymentTypeSource> provider6, Provider<ScreenCounterRepository> provider7, Provider<AuthState> provider8, Provider<SessionManager> provider9, Provider<ActivityNavigator> provider10, Provider<ReviewCallback> provider11, Provider<ResetPasswordRequest> provider12, Provider<SyncRequest> provider13, Provider<RequestScheduler> provider14, Provider<SessionTimeoutControl> provider15, Provider<ActionHandler> provider16) {
        this.presenterConfigProvider = provider;
        this.paymentTypesSourceProvider = provider2;
        this.operativeDataProvider = provider3;
        this.loadingViewProvider = provider4;
        this.navigatorProvider = provider5;
        this.filterRepositoryProvider = provider6;
        this.filterProvider = provider7;
        this.validatorProvider = provider8;
        this.clockProvider = provider9;
        this.routerProvider = provider10;
        this.busProvider = provider11;
        this.networkProvider = provider12;
        this.fieldMapperProvider = provider13;
        this.trackerProvider = provider14;
        this.helperProvider = provider15;
        this.progressViewProvider = provider16;
    }

    /**
     * Static entry point taking the same 16 providers, in constructor order.
     */
    public static PaymentTypesPresenterFactory create(Provider<PresenterHost> provider, Provider<TypeFilter> provider2, Provider<ApproveReviewOperativeData> provider3, Provider<ActionHandler> provider4, Provider<ActivityNavigator> provider5, Provider<PaymentTypeSource> provider6, Provider<ScreenCounterRepository> provider7, Provider<AuthState> provider8, Provider<SessionManager> provider9, Provider<ActivityNavigator> provider10, Provider<ReviewCallback> provider11, Provider<ResetPasswordRequest> provider12, Provider<SyncRequest> provider13, Provider<RequestScheduler> provider14, Provider<SessionTimeoutControl> provider15, Provider<ActionHandler> provider16) {
        return new PaymentTypesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Builds the presenter from ready instances. The PresenterInjector setters are not applied
     * here.
     */
    public static PaymentTypesPresenter newPresenter(PresenterHost presenterHost, TypeFilter paymentTypesSource, ApproveReviewOperativeData operativeData, ActionHandler actionHandler, ActivityNavigator navigator, PaymentTypeSource paymentTypeSource) {
        return new PaymentTypesPresenter(presenterHost, paymentTypesSource, operativeData, actionHandler, navigator, paymentTypeSource);
    }

    @Override
    public PaymentTypesPresenter get() {
        // Each get() pulls a new value from every provider, so one presenter never shares
        // instances that another provider call produced.
        PaymentTypesPresenter newPresenter = newPresenter(this.presenterConfigProvider.get(), this.paymentTypesSourceProvider.get(), this.operativeDataProvider.get(), this.loadingViewProvider.get(), this.navigatorProvider.get(), this.filterRepositoryProvider.get());
        // These run after construction, so the constructor cannot use them. Same setter sequence
        // as ApproveReviewSummaryPresenterFactory.
        PresenterInjector.setAccountSettings(newPresenter, this.filterProvider.get());
        PresenterInjector.setPaymentSession(newPresenter, this.validatorProvider.get());
        PresenterInjector.setPreferences(newPresenter, this.clockProvider.get());
        PresenterInjector.setNavigator(newPresenter, this.routerProvider.get());
        PresenterInjector.setDataLoader(newPresenter, this.busProvider.get());
        PresenterInjector.setPaymentEventHandler(newPresenter, this.networkProvider.get());
        PresenterInjector.setReceiptHandler(newPresenter, this.fieldMapperProvider.get());
        PresenterInjector.setEventPoster(newPresenter, this.trackerProvider.get());
        PresenterInjector.setLoadingIndicator(newPresenter, this.helperProvider.get());
        PresenterInjector.setRefresher(newPresenter, this.progressViewProvider.get());
        return newPresenter;
    }
}
