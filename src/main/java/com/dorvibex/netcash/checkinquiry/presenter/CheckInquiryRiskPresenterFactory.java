/*
 * Builds the presenter for the check-inquiry results screen from twenty-four providers held by one
 * immutable factory. create() passes them to the constructor, which only stores them. Each get()
 * resolves the fourteen constructor inputs and hands them to newInstance. It then resolves the
 * other ten and passes each to one PresenterInjector setter in a fixed order. The factory keeps no
 * state between calls, so every get() returns a presenter no earlier caller has seen.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageBuilder;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryItemsMapper;
import com.dorvibex.netcash.mapping2.StoppedCheckConverter;
import com.dorvibex.netcash.mapping2.ValueDateItemAdapter;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new CheckInquiryResultsPresenter on every get(). Fourteen dependencies go through the
 * constructor and ten more are set afterwards through PresenterInjector. Providers are kept
 * instead of instances, so nothing is resolved until get() runs.
 */
public final class CheckInquiryRiskPresenterFactory implements Provider {
    /**
     * This field and the next thirteen, through pdfRequestProvider, feed newInstance in the order
     * they are declared; the remaining ten feed setter calls in get().
     */
    private final Provider<PresenterHost> presenterHostProvider;

    private final Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

    private final Provider<SortedListPresenter> sortedListPresenterProvider;

    private final Provider<CheckInquiryMessageBuilder> checkInquiryMessageBuilderProvider;

    /**
     * actionHandlerProvider and refresherProvider have the same type. The first goes to the
     * constructor and the second to setRefresher, so they may yield different handlers.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Its value reaches the presenter through the newInstance parameter named dialog.
     */
    private final Provider<OperateRouter> operateRouterProvider;

    /**
     * Passed as the parameter named messageBuilder; the parameter inquiryMessageBuilder takes
     * checkInquiryMessageBuilderProvider's value instead.
     */
    private final Provider<StoppedCheckConverter> stoppedCheckConverterProvider;

    private final Provider<ValueDateItemAdapter> valueDateItemAdapterProvider;

    private final Provider<CheckInquiryItemsMapper> checkInquiryItemsMapperProvider;

    /**
     * Passed as the parameter named preferences, while the SessionManager given to setPreferences
     * comes from preferencesProvider.
     */
    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

    /**
     * sessionManagerProvider and preferencesProvider both supply SessionManager. The first goes to
     * the constructor and the second to setPreferences.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;

    /**
     * Last constructor input; every field declared after it is used only by a setter call in
     * get().
     */
    private final Provider<PdfRequest> pdfRequestProvider;

    /**
     * Goes to setAccountSettings, and each later field maps to exactly one setter: AuthState to
     * setPaymentSession, ActivityNavigator to setNavigator, ReviewCallback to setDataLoader,
     * ResetPasswordRequest to setPaymentEventHandler, SyncRequest to setReceiptHandler,
     * RequestScheduler to setEventPoster and SessionTimeoutControl to setLoadingIndicator.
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

    private final Provider<ActionHandler> refresherProvider;

    /**
     * Stores each provider unchanged, with no null checks. Parameters are matched by position, and
     * two pairs share a type: sessionManagerProvider with preferencesProvider, and
     * actionHandlerProvider with refresherProvider. Swapping either pair at a call site still
     * compiles but sends each value to the other slot.
     */
    public CheckInquiryRiskPresenterFactory(Provider<PresenterHost> presenterHostProvider,
            Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
            Provider<SortedListPresenter> sortedListPresenterProvider,
            Provider<CheckInquiryMessageBuilder> checkInquiryMessageBuilderProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<OperateRouter> operateRouterProvider,
            Provider<StoppedCheckConverter> stoppedCheckConverterProvider,
            Provider<ValueDateItemAdapter> valueDateItemAdapterProvider,
            Provider<CheckInquiryItemsMapper> checkInquiryItemsMapperProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider,
            Provider<PdfRequest> pdfRequestProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> preferencesProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {    this.presenterHostProvider = presenterHostProvider;

        this.checkInquiryOperativeDataProvider = checkInquiryOperativeDataProvider;

        this.sortedListPresenterProvider = sortedListPresenterProvider;

        this.checkInquiryMessageBuilderProvider = checkInquiryMessageBuilderProvider;

        this.actionHandlerProvider = actionHandlerProvider;

        this.operateRouterProvider = operateRouterProvider;

        this.stoppedCheckConverterProvider = stoppedCheckConverterProvider;

        this.valueDateItemAdapterProvider = valueDateItemAdapterProvider;

        this.checkInquiryItemsMapperProvider = checkInquiryItemsMapperProvider;

        this.resourcesProvider = resourcesProvider;

        this.documentsQueueOperativeDataProvider = documentsQueueOperativeDataProvider;

        this.sessionManagerProvider = sessionManagerProvider;

        this.approveReviewPdfBuilderProvider = approveReviewPdfBuilderProvider;

        this.pdfRequestProvider = pdfRequestProvider;

        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;

        this.authStateProvider = authStateProvider;

        this.preferencesProvider = preferencesProvider;

        this.activityNavigatorProvider = activityNavigatorProvider;

        this.reviewCallbackProvider = reviewCallbackProvider;

        this.resetPasswordRequestProvider = resetPasswordRequestProvider;

        this.syncRequestProvider = syncRequestProvider;

        this.requestSchedulerProvider = requestSchedulerProvider;

        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;

        this.refresherProvider = refresherProvider;
    }

    /**
     * Static route to the constructor with the same parameter list in the same order. It adds
     * nothing, so a null provider is accepted here and only throws NullPointerException when get()
     * calls it.
     */
    public static CheckInquiryRiskPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
            Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
            Provider<SortedListPresenter> sortedListPresenterProvider,
            Provider<CheckInquiryMessageBuilder> checkInquiryMessageBuilderProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<OperateRouter> operateRouterProvider,
            Provider<StoppedCheckConverter> stoppedCheckConverterProvider,
            Provider<ValueDateItemAdapter> valueDateItemAdapterProvider,
            Provider<CheckInquiryItemsMapper> checkInquiryItemsMapperProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider,
            Provider<PdfRequest> pdfRequestProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> preferencesProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {    return new CheckInquiryRiskPresenterFactory(presenterHostProvider, checkInquiryOperativeDataProvider, sortedListPresenterProvider, checkInquiryMessageBuilderProvider, actionHandlerProvider, operateRouterProvider, stoppedCheckConverterProvider, valueDateItemAdapterProvider, checkInquiryItemsMapperProvider, resourcesProvider, documentsQueueOperativeDataProvider, sessionManagerProvider, approveReviewPdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, preferencesProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

    /**
     * Builds the presenter from resolved values only, so a caller that uses it directly gets an
     * instance on which none of the ten setters in get() have run. Arguments are matched by
     * position: the ActionHandler goes in as eventBus, the OperateRouter as dialog and the
     * SessionManager as userData.
     */
    public static CheckInquiryResultsPresenter newInstance(PresenterHost view,
            CheckInquiryOperativeData inquiryData, SortedListPresenter sortedListPresenter,
            CheckInquiryMessageBuilder inquiryMessageBuilder, ActionHandler eventBus, OperateRouter dialog,
            StoppedCheckConverter messageBuilder, ValueDateItemAdapter valueDateItemAdapter, CheckInquiryItemsMapper items,
            ResourceProvider preferences, DocumentsQueueOperativeData documentsQueue, SessionManager userData,
            ApproveReviewPdfBuilder pdfBuilder, PdfRequest pdfRequest) {    return new CheckInquiryResultsPresenter(view, inquiryData, sortedListPresenter, inquiryMessageBuilder, eventBus, dialog, messageBuilder, valueDateItemAdapter, items, preferences, documentsQueue, userData, pdfBuilder, pdfRequest);
  }

    /**
     * Java evaluates the fourteen arguments left to right, so the providers are called in field
     * order, each exactly once per get(). Two get() calls produce two presenters; whether they
     * share dependencies depends only on what each provider returns.
     */
    @Override
    public CheckInquiryResultsPresenter get() {    CheckInquiryResultsPresenter instance = newInstance(this.presenterHostProvider.get(), this.checkInquiryOperativeDataProvider.get(), this.sortedListPresenterProvider.get(), this.checkInquiryMessageBuilderProvider.get(), this.actionHandlerProvider.get(), this.operateRouterProvider.get(), this.stoppedCheckConverterProvider.get(), this.valueDateItemAdapterProvider.get(), this.checkInquiryItemsMapperProvider.get(), this.resourcesProvider.get(), this.documentsQueueOperativeDataProvider.get(), this.sessionManagerProvider.get(), this.approveReviewPdfBuilderProvider.get(), this.pdfRequestProvider.get());
    // Setter values arrive only after the constructor has returned, so the constructor cannot use
    // any of them; the ten calls run in this same order on every get().
    PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
    // This SessionManager comes from preferencesProvider and is resolved apart from the one
    // already passed to the constructor.
    PresenterInjector.setPreferences(instance, this.preferencesProvider.get());
    PresenterInjector.setNavigator(instance, this.activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
    // The second ActionHandler, resolved apart from the one passed as eventBus.
    PresenterInjector.setRefresher(instance, this.refresherProvider.get());
    // The presenter stays in a local variable until every setter has run, so if a provider throws,
    // the caller receives no half-wired instance.
    return instance;
  }
}
