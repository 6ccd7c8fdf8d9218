package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.approvereview.payments.WireDetailView;
import com.dorvibex.netcash.approve.mapping.AccountDetailsMapper;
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
 * Builds an ApproveReviewDetailPresenter with six constructor dependencies, then sets ten members
 * through PresenterInjector. Names do not follow the types they hold; for example,
 * achLoaderProvider supplies a WireDetailView and childrenProvider an AccountDetailsMapper. Match
 * providers by position and type.
 */
public final class ApproveReviewDetailPresenterFactory implements Provider<ApproveReviewDetailPresenter> {
    private final Provider<PresenterHost> contextProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    private final Provider<WireDetailView> achLoaderProvider;
    /**
     * navigatorProvider and viewProvider are both Provider<ActionHandler>, so trading them still
     * compiles. navigatorProvider goes to the constructor and viewProvider goes to setRefresher.
     */
    private final Provider<ActionHandler> navigatorProvider;
    private final Provider<AccountDetailsMapper> childrenProvider;
    private final Provider<ResourceProvider> stringsProvider;
    private final Provider<ScreenCounterRepository> amountProvider;
    private final Provider<AuthState> totalProvider;
    private final Provider<SessionManager> feeProvider;
    private final Provider<ActivityNavigator> accountProvider;
    private final Provider<ReviewCallback> currencyProvider;
    private final Provider<ResetPasswordRequest> beneficiaryProvider;
    private final Provider<SyncRequest> paymentProvider;
    private final Provider<RequestScheduler> eventProvider;
    private final Provider<SessionTimeoutControl> approvalProvider;
    private final Provider<ActionHandler> viewProvider;

    /**
     * Providers are only stored here; none is called until get() runs.
     */
    public ApproveReviewDetailPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<WireDetailView> achLoaderProvider, Provider<ActionHandler> navigatorProvider, Provider<AccountDetailsMapper> childrenProvider, Provider<ResourceProvider> stringsProvider, Provider<ScreenCounterRepository> amountProvider, Provider<AuthState> totalProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> accountProvider, Provider<ReviewCallback> currencyProvider, Provider<ResetPasswordRequest> beneficiaryProvider, Provider<SyncRequest> paymentProvider, Provider<RequestScheduler> eventProvider, Provider<SessionTimeoutControl> approvalProvider, Provider<ActionHandler> viewProvider) {
        this.contextProvider = contextProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.achLoaderProvider = achLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.childrenProvider = childrenProvider;
        this.stringsProvider = stringsProvider;
        this.amountProvider = amountProvider;
        this.totalProvider = totalProvider;
        this.feeProvider = feeProvider;
        this.accountProvider = accountProvider;
        this.currencyProvider = currencyProvider;
        this.beneficiaryProvider = beneficiaryProvider;
        this.paymentProvider = paymentProvider;
        this.eventProvider = eventProvider;
        this.approvalProvider = approvalProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same sixteen parameters in the same order.
     */
    public static ApproveReviewDetailPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<WireDetailView> achLoaderProvider, Provider<ActionHandler> navigatorProvider, Provider<AccountDetailsMapper> childrenProvider, Provider<ResourceProvider> stringsProvider, Provider<ScreenCounterRepository> amountProvider, Provider<AuthState> totalProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> accountProvider, Provider<ReviewCallback> currencyProvider, Provider<ResetPasswordRequest> beneficiaryProvider, Provider<SyncRequest> paymentProvider, Provider<RequestScheduler> eventProvider, Provider<SessionTimeoutControl> approvalProvider, Provider<ActionHandler> viewProvider) {
        return new ApproveReviewDetailPresenterFactory(contextProvider, operativeDataProvider, achLoaderProvider, navigatorProvider, childrenProvider, stringsProvider, amountProvider, totalProvider, feeProvider, accountProvider, currencyProvider, beneficiaryProvider, paymentProvider, eventProvider, approvalProvider, viewProvider);
    }

    /**
     * Runs only the constructor stage. The result lacks the ten PresenterInjector members, so a
     * direct caller must set them itself.
     */
    public static ApproveReviewDetailPresenter newInstance(PresenterHost presenterHost, ApproveReviewOperativeData operativeData, WireDetailView achEntriesLoader, ActionHandler actionHandler, AccountDetailsMapper resumeMapper, ResourceProvider strings) {
        return new ApproveReviewDetailPresenter(presenterHost, operativeData, achEntriesLoader, actionHandler, resumeMapper, strings);
    }

    /**
     * Each call makes a new presenter and calls get() once on all sixteen providers.
     */
    @Override // javax.inject.Provider
    public ApproveReviewDetailPresenter get() {
        // Order follows the presenter constructor: host, operative data, loader, handler, mapper,
        // strings.
        ApproveReviewDetailPresenter instance = newInstance(this.contextProvider.get(), this.operativeDataProvider.get(), this.achLoaderProvider.get(), this.navigatorProvider.get(), this.childrenProvider.get(), this.stringsProvider.get());
        // These setters run after construction, so the constructor cannot rely on any of the ten
        // injected members.
        PresenterInjector.setAccountSettings(instance, this.amountProvider.get());
        PresenterInjector.setPaymentSession(instance, this.totalProvider.get());
        PresenterInjector.setPreferences(instance, this.feeProvider.get());
        PresenterInjector.setNavigator(instance, this.accountProvider.get());
        PresenterInjector.setDataLoader(instance, this.currencyProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.beneficiaryProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.paymentProvider.get());
        PresenterInjector.setEventPoster(instance, this.eventProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.approvalProvider.get());
        // The refresher comes from viewProvider, while the constructor's ActionHandler came from
        // navigatorProvider.
        PresenterInjector.setRefresher(instance, this.viewProvider.get());
        return instance;
    }
}
