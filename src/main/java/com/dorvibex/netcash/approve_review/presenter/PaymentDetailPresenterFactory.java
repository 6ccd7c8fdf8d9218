/*
 * Supplies PaymentDetailPresenter instances. Each get() call resolves all twenty-four providers
 * once. The first fourteen are passed, in declaration order, through newInstance to the
 * constructor; the remaining ten then go through PresenterInjector setters in the same sequence
 * the other presenter factories use. The public constructor and create take the same twenty-four
 * providers in the same order and only store them. newInstance is the constructor-only path and
 * applies none of the setters.
 */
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
    /**
     * Supplies the PresenterHost, the first constructor argument.
     */
    private final Provider<PresenterHost> contextProvider;
    /**
     * Supplies the shared ApproveReviewOperativeData, the second constructor argument.
     */
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    /**
     * sessionProvider and refresherProvider are both Provider<ActionHandler>, so swapping them in the
     * constructor or in get() still compiles. sessionProvider feeds the presenter constructor and
     * refresherProvider feeds setRefresher.
     */
    private final Provider<ActionHandler> sessionProvider;
    /**
     * Supplies the ResourceProvider, the fourth constructor argument, right after the
     * ActionHandler.
     */
    private final Provider<ResourceProvider> stringsProvider;
    /**
     * Fifth constructor argument.
     */
    private final Provider<PendingPaymentSummaryMapper> firstInteractorProvider;
    /**
     * Carries a PendingPaymentItemMapper, the sixth constructor argument.
     */
    private final Provider<PendingPaymentItemMapper> achRepositoryProvider;
    /**
     * Carries a PendingPaymentCompactMapper, the seventh constructor argument.
     */
    private final Provider<PendingPaymentCompactMapper> childrenLoaderProvider;
    /**
     * Carries a PendingPaymentMapper, the eighth constructor argument.
     */
    private final Provider<PendingPaymentMapper> templateProvider;
    /**
     * Carries the PaymentNavigator, the ninth constructor argument.
     */
    private final Provider<PaymentNavigator> resultProvider;
    /**
     * Holds a ReviewFieldsBuilder, not a navigator. The navigator set through setNavigator comes
     * from activityNavigatorProvider, and the PaymentNavigator comes from resultProvider.
     */
    private final Provider<ReviewFieldsBuilder> navigatorProvider;
    /**
     * Carries a PassthroughDetailLoader, the eleventh constructor argument.
     */
    private final Provider<PassthroughDetailLoader> detailProvider;
    /**
     * Carries a TransferTypeMapper, the twelfth constructor argument.
     */
    private final Provider<TransferTypeMapper> summaryProvider;
    /**
     * Carries a PassthroughFileDetailMapper, the thirteenth constructor argument.
     */
    private final Provider<PassthroughFileDetailMapper> mapperProvider;
    /**
     * Carries a DeliverySetsMapper, the fourteenth and last constructor argument.
     */
    private final Provider<DeliverySetsMapper> listProvider;
    /**
     * This provider and the ones after it feed only PresenterInjector setters in get(), in field
     * order.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * Source of the ActivityNavigator set through setNavigator.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    /**
     * Feeds setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Stores the providers without resolving any. The parameter order must stay in step with
     * create and with the field list, since same-typed ActionHandler parameters can be exchanged
     * without a compile error.
     */
    public PaymentDetailPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> sessionProvider, Provider<ResourceProvider> stringsProvider, Provider<PendingPaymentSummaryMapper> firstInteractorProvider, Provider<PendingPaymentItemMapper> achRepositoryProvider, Provider<PendingPaymentCompactMapper> childrenLoaderProvider, Provider<PendingPaymentMapper> templateProvider, Provider<PaymentNavigator> resultProvider, Provider<ReviewFieldsBuilder> navigatorProvider, Provider<PassthroughDetailLoader> detailProvider, Provider<TransferTypeMapper> summaryProvider, Provider<PassthroughFileDetailMapper> mapperProvider, Provider<DeliverySetsMapper> listProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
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
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static equivalent of the constructor, forwarding all twenty-four providers unchanged and in
     * order.
     */
    public static PaymentDetailPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> sessionProvider, Provider<ResourceProvider> stringsProvider, Provider<PendingPaymentSummaryMapper> firstInteractorProvider, Provider<PendingPaymentItemMapper> achRepositoryProvider, Provider<PendingPaymentCompactMapper> childrenLoaderProvider, Provider<PendingPaymentMapper> templateProvider, Provider<PaymentNavigator> resultProvider, Provider<ReviewFieldsBuilder> navigatorProvider, Provider<PassthroughDetailLoader> detailProvider, Provider<TransferTypeMapper> summaryProvider, Provider<PassthroughFileDetailMapper> mapperProvider, Provider<DeliverySetsMapper> listProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new PaymentDetailPresenterFactory(contextProvider, operativeDataProvider, sessionProvider, stringsProvider, firstInteractorProvider, achRepositoryProvider, childrenLoaderProvider, templateProvider, resultProvider, navigatorProvider, detailProvider, summaryProvider, mapperProvider, listProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Builds the presenter from its fourteen constructor arguments only; the ten values that get()
     * sets afterwards stay unset on an instance made this way alone.
     */
    public static PaymentDetailPresenter newInstance(PresenterHost presenterHost, ApproveReviewOperativeData operativeData, ActionHandler actionHandler, ResourceProvider resourceProvider, PendingPaymentSummaryMapper pendingPaymentSummaryMapper, PendingPaymentItemMapper pendingPaymentItemMapper, PendingPaymentCompactMapper pendingPaymentCompactMapper, PendingPaymentMapper pendingPaymentMapper, PaymentNavigator paymentNavigator, ReviewFieldsBuilder reviewFieldsBuilder, PassthroughDetailLoader passthroughDetailLoader, TransferTypeMapper transferTypeMapper, PassthroughFileDetailMapper passthroughFileDetailMapper, DeliverySetsMapper deliverySetsMapper) {
        return new PaymentDetailPresenter(presenterHost, operativeData, actionHandler, resourceProvider, pendingPaymentSummaryMapper, pendingPaymentItemMapper, pendingPaymentCompactMapper, pendingPaymentMapper, paymentNavigator, reviewFieldsBuilder, passthroughDetailLoader, transferTypeMapper, passthroughFileDetailMapper, deliverySetsMapper);
    }

    /**
     * Each call returns a new presenter and calls get() on every provider exactly once.
     */
    @Override // javax.inject.Provider
    public PaymentDetailPresenter get() {
        // The argument order here must match the newInstance signature position by position,
        // because several neighbours are easy to confuse by name.
        PaymentDetailPresenter instance = newInstance(this.contextProvider.get(), this.operativeDataProvider.get(), this.sessionProvider.get(), this.stringsProvider.get(), this.firstInteractorProvider.get(), this.achRepositoryProvider.get(), this.childrenLoaderProvider.get(), this.templateProvider.get(), this.resultProvider.get(), this.navigatorProvider.get(), this.detailProvider.get(), this.summaryProvider.get(), this.mapperProvider.get(), this.listProvider.get());
        // The ten setter calls run only after construction, so the presenter's constructor cannot
        // use any of these values.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        // The refresher comes from refresherProvider, not sessionProvider, although both supply an
        // ActionHandler.
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        return instance;
    }
}
