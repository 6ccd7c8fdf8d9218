package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.approvereview.payments.PassthroughDetailLoader;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldsBuilder;
import com.dorvibex.netcash.approve.mapping.DeliverySetsMapper;
import com.dorvibex.netcash.approve.mapping.PassthroughFileDetailMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentCompactMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentItemMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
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
 * Builds an PaymentDetailPresenter in two stages: fourteen constructor dependencies first,
 * then ten more set on the new instance through PresenterInjector. Field names do not follow the
 * types they hold; for example, firstInteractorProvider carries a PendingPaymentSummaryMapper.
 * Match each provider by its position and type parameter, not by its name.
 */
public final class PaymentDetailPresenterFactory implements Provider<PaymentDetailPresenter> {
    private final Provider<PresenterHost> contextProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    /**
     * sessionProvider and viewProvider are both Provider<ActionHandler>, so swapping them in the
     * constructor or in get() still compiles. sessionProvider feeds the presenter constructor and
     * viewProvider feeds setRefresher.
     */
    private final Provider<ActionHandler> sessionProvider;
    private final Provider<ResourceProvider> stringsProvider;
    private final Provider<PendingPaymentSummaryMapper> firstInteractorProvider;
    private final Provider<PendingPaymentItemMapper> achRepositoryProvider;
    private final Provider<PendingPaymentCompactMapper> childrenLoaderProvider;
    private final Provider<PendingPaymentMapper> templateProvider;
    private final Provider<PaymentNavigator> resultProvider;
    private final Provider<ReviewFieldsBuilder> navigatorProvider;
    private final Provider<PassthroughDetailLoader> detailProvider;
    private final Provider<TransferTypeMapper> summaryProvider;
    private final Provider<PassthroughFileDetailMapper> mapperProvider;
    private final Provider<DeliverySetsMapper> listProvider;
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
     * Providers are only stored here. None is called until get() runs, so a null provider fails
     * only at that point.
     */
    public PaymentDetailPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> sessionProvider, Provider<ResourceProvider> stringsProvider, Provider<PendingPaymentSummaryMapper> firstInteractorProvider, Provider<PendingPaymentItemMapper> achRepositoryProvider, Provider<PendingPaymentCompactMapper> childrenLoaderProvider, Provider<PendingPaymentMapper> templateProvider, Provider<PaymentNavigator> resultProvider, Provider<ReviewFieldsBuilder> navigatorProvider, Provider<PassthroughDetailLoader> detailProvider, Provider<TransferTypeMapper> summaryProvider, Provider<PassthroughFileDetailMapper> mapperProvider, Provider<DeliverySetsMapper> listProvider, Provider<ScreenCounterRepository> amountProvider, Provider<AuthState> totalProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> accountProvider, Provider<ReviewCallback> currencyProvider, Provider<ResetPasswordRequest> beneficiaryProvider, Provider<SyncRequest> paymentProvider, Provider<RequestScheduler> eventProvider, Provider<SessionTimeoutControl> approvalProvider, Provider<ActionHandler> viewProvider) {
        this.contextProvider = contextProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.sessionProvider = sessionProvider;
        this.stringsProvider = stringsProvider;
        this.firstInteractorProvider = firstInteractorProvider;
        this.achRepositoryProvider = achRepositoryProvider;
        this.childrenLoaderProvider = childrenLoaderProvider;
        this.templateProvider = templateProvider;
        this.resultProvider = resultProvider;
        this.navigatorProvider = navigatorProvider;
        this.detailProvider = detailProvider;
        this.summaryProvider = summaryProvider;
        this.mapperProvider = mapperProvider;
        this.listProvider = listProvider;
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
     * Static equivalent of the constructor, taking the same twenty-four providers in the same
     * order.
     */
    public static PaymentDetailPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> sessionProvider, Provider<ResourceProvider> stringsProvider, Provider<PendingPaymentSummaryMapper> firstInteractorProvider, Provider<PendingPaymentItemMapper> achRepositoryProvider, Provider<PendingPaymentCompactMapper> childrenLoaderProvider, Provider<PendingPaymentMapper> templateProvider, Provider<PaymentNavigator> resultProvider, Provider<ReviewFieldsBuilder> navigatorProvider, Provider<PassthroughDetailLoader> detailProvider, Provider<TransferTypeMapper> summaryProvider, Provider<PassthroughFileDetailMapper> mapperProvider, Provider<DeliverySetsMapper> listProvider, Provider<ScreenCounterRepository> amountProvider, Provider<AuthState> totalProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> accountProvider, Provider<ReviewCallback> currencyProvider, Provider<ResetPasswordRequest> beneficiaryProvider, Provider<SyncRequest> paymentProvider, Provider<RequestScheduler> eventProvider, Provider<SessionTimeoutControl> approvalProvider, Provider<ActionHandler> viewProvider) {
        return new PaymentDetailPresenterFactory(contextProvider, operativeDataProvider, sessionProvider, stringsProvider, firstInteractorProvider, achRepositoryProvider, childrenLoaderProvider, templateProvider, resultProvider, navigatorProvider, detailProvider, summaryProvider, mapperProvider, listProvider, amountProvider, totalProvider, feeProvider, accountProvider, currencyProvider, beneficiaryProvider, paymentProvider, eventProvider, approvalProvider, viewProvider);
    }

    /**
     * Runs only the constructor stage. An instance made here has none of the ten PresenterInjector
     * members, so a caller using it directly must set them itself.
     */
    public static PaymentDetailPresenter newInstance(PresenterHost presenterHost, ApproveReviewOperativeData operativeData, ActionHandler actionHandler, ResourceProvider resourceProvider, PendingPaymentSummaryMapper pendingPaymentSummaryMapper, PendingPaymentItemMapper pendingPaymentItemMapper, PendingPaymentCompactMapper pendingPaymentCompactMapper, PendingPaymentMapper pendingPaymentMapper, PaymentNavigator paymentNavigator, ReviewFieldsBuilder reviewFieldsBuilder, PassthroughDetailLoader passthroughDetailLoader, TransferTypeMapper transferTypeMapper, PassthroughFileDetailMapper passthroughFileDetailMapper, DeliverySetsMapper deliverySetsMapper) {
        return new PaymentDetailPresenter(presenterHost, operativeData, actionHandler, resourceProvider, pendingPaymentSummaryMapper, pendingPaymentItemMapper, pendingPaymentCompactMapper, pendingPaymentMapper, paymentNavigator, reviewFieldsBuilder, passthroughDetailLoader, transferTypeMapper, passthroughFileDetailMapper, deliverySetsMapper);
    }

    /**
     * Every call builds a fresh presenter and calls get() once on each of the twenty-four
     * providers. Whether those return shared or new objects depends on the providers.
     */
    @Override // javax.inject.Provider
    public PaymentDetailPresenter get() {
        // Argument order must match newInstance parameter by parameter. The compiler catches
        // mismatched types but not two arguments of the same type traded between slots.
        PaymentDetailPresenter instance = newInstance(this.contextProvider.get(), this.operativeDataProvider.get(), this.sessionProvider.get(), this.stringsProvider.get(), this.firstInteractorProvider.get(), this.achRepositoryProvider.get(), this.childrenLoaderProvider.get(), this.templateProvider.get(), this.resultProvider.get(), this.navigatorProvider.get(), this.detailProvider.get(), this.summaryProvider.get(), this.mapperProvider.get(), this.listProvider.get());
        // Member injection happens after construction, so none of these ten values is set while
        // the presenter constructor runs.
        PresenterInjector.setAccountSettings(instance, this.amountProvider.get());
        PresenterInjector.setPaymentSession(instance, this.totalProvider.get());
        PresenterInjector.setPreferences(instance, this.feeProvider.get());
        PresenterInjector.setNavigator(instance, this.accountProvider.get());
        PresenterInjector.setDataLoader(instance, this.currencyProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.beneficiaryProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.paymentProvider.get());
        PresenterInjector.setEventPoster(instance, this.eventProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.approvalProvider.get());
        // The refresher comes from viewProvider, not sessionProvider, although both supply an
        // ActionHandler.
        PresenterInjector.setRefresher(instance, this.viewProvider.get());
        return instance;
    }
}
