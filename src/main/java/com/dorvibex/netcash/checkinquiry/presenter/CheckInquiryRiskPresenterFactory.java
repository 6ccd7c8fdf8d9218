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
    private final Provider<PresenterHost> viewProvider;

    private final Provider<CheckInquiryOperativeData> inquiryDataProvider;

    private final Provider<SortedListPresenter> sortedListPresenterProvider;

    private final Provider<CheckInquiryMessageBuilder> messageBuilderProvider;

    /**
     * eventBusProvider and busProvider have the same type. The first goes to the constructor and
     * the second to setRefresher, so they may yield different handlers.
     */
    private final Provider<ActionHandler> eventBusProvider;

    private final Provider<OperateRouter> dialogProvider;

    private final Provider<StoppedCheckConverter> stoppedCheckConverterProvider;

    private final Provider<ValueDateItemAdapter> valueDateItemAdapterProvider;

    private final Provider<CheckInquiryItemsMapper> itemsMapperProvider;

    private final Provider<ResourceProvider> preferencesProvider;

    private final Provider<DocumentsQueueOperativeData> documentsQueueProvider;

    /**
     * userDataProvider and secondUserDataProvider both supply SessionManager. The first goes to
     * the constructor and the second to setPreferences.
     */
    private final Provider<SessionManager> userDataProvider;

    private final Provider<ApproveReviewPdfBuilder> pdfBuilderProvider;

    private final Provider<PdfRequest> pdfRequestProvider;

    private final Provider<ScreenCounterRepository> screenCounterProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> secondUserDataProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> schedulerProvider;

    private final Provider<SessionTimeoutControl> appProvider;

    private final Provider<ActionHandler> busProvider;

    /**
     * Only stores the providers and calls none of them. A provider whose target cannot be built
     * yet can still be passed in.
     */
    public CheckInquiryRiskPresenterFactory(Provider<PresenterHost> viewProvider,
            Provider<CheckInquiryOperativeData> inquiryDataProvider,
            Provider<SortedListPresenter> sortedListPresenterProvider,
            Provider<CheckInquiryMessageBuilder> messageBuilderProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<OperateRouter> dialogProvider,
            Provider<StoppedCheckConverter> stoppedCheckConverterProvider,
            Provider<ValueDateItemAdapter> valueDateItemAdapterProvider,
            Provider<CheckInquiryItemsMapper> itemsMapperProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<DocumentsQueueOperativeData> documentsQueueProvider,
            Provider<SessionManager> userDataProvider,
            Provider<ApproveReviewPdfBuilder> pdfBuilderProvider,
            Provider<PdfRequest> pdfRequestProvider,
            Provider<ScreenCounterRepository> screenCounterProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> secondUserDataProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider) {    this.viewProvider = viewProvider;

        this.inquiryDataProvider = inquiryDataProvider;

        this.sortedListPresenterProvider = sortedListPresenterProvider;

        this.messageBuilderProvider = messageBuilderProvider;

        this.eventBusProvider = eventBusProvider;

        this.dialogProvider = dialogProvider;

        this.stoppedCheckConverterProvider = stoppedCheckConverterProvider;

        this.valueDateItemAdapterProvider = valueDateItemAdapterProvider;

        this.itemsMapperProvider = itemsMapperProvider;

        this.preferencesProvider = preferencesProvider;

        this.documentsQueueProvider = documentsQueueProvider;

        this.userDataProvider = userDataProvider;

        this.pdfBuilderProvider = pdfBuilderProvider;

        this.pdfRequestProvider = pdfRequestProvider;

        this.screenCounterProvider = screenCounterProvider;

        this.authStateProvider = authStateProvider;

        this.secondUserDataProvider = secondUserDataProvider;

        this.navigatorProvider = navigatorProvider;

        this.reviewCallbackProvider = reviewCallbackProvider;

        this.resetPasswordProvider = resetPasswordProvider;

        this.syncRequestProvider = syncRequestProvider;

        this.schedulerProvider = schedulerProvider;

        this.appProvider = appProvider;

        this.busProvider = busProvider;
    }

    /**
     * Same as the constructor. Keep the argument order identical: the two ActionHandler and two
     * SessionManager parameters would still compile if swapped, but would end up in the wrong
     * slots.
     */
    public static CheckInquiryRiskPresenterFactory create(Provider<PresenterHost> viewProvider,
            Provider<CheckInquiryOperativeData> inquiryDataProvider,
            Provider<SortedListPresenter> sortedListPresenterProvider,
            Provider<CheckInquiryMessageBuilder> messageBuilderProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<OperateRouter> dialogProvider,
            Provider<StoppedCheckConverter> stoppedCheckConverterProvider,
            Provider<ValueDateItemAdapter> valueDateItemAdapterProvider,
            Provider<CheckInquiryItemsMapper> itemsMapperProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<DocumentsQueueOperativeData> documentsQueueProvider,
            Provider<SessionManager> userDataProvider,
            Provider<ApproveReviewPdfBuilder> pdfBuilderProvider,
            Provider<PdfRequest> pdfRequestProvider,
            Provider<ScreenCounterRepository> screenCounterProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> secondUserDataProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider) {    return new CheckInquiryRiskPresenterFactory(viewProvider, inquiryDataProvider, sortedListPresenterProvider, messageBuilderProvider, eventBusProvider, dialogProvider, stoppedCheckConverterProvider, valueDateItemAdapterProvider, itemsMapperProvider, preferencesProvider, documentsQueueProvider, userDataProvider, pdfBuilderProvider, pdfRequestProvider, screenCounterProvider, authStateProvider, secondUserDataProvider, navigatorProvider, reviewCallbackProvider, resetPasswordProvider, syncRequestProvider, schedulerProvider, appProvider, busProvider);
  }

    /**
     * Applies constructor dependencies only. The ten PresenterInjector setters in get() are not
     * run, so a presenter made here alone lacks those members. StoppedCheckConverter arrives under
     * the presenter's parameter name messageBuilder.
     */
    public static CheckInquiryResultsPresenter newInstance(PresenterHost view,
            CheckInquiryOperativeData inquiryData, SortedListPresenter sortedListPresenter,
            CheckInquiryMessageBuilder inquiryMessageBuilder, ActionHandler eventBus, OperateRouter dialog,
            StoppedCheckConverter messageBuilder, ValueDateItemAdapter valueDateItemAdapter, CheckInquiryItemsMapper items,
            ResourceProvider preferences, DocumentsQueueOperativeData documentsQueue, SessionManager userData,
            ApproveReviewPdfBuilder pdfBuilder, PdfRequest pdfRequest) {    return new CheckInquiryResultsPresenter(view, inquiryData, sortedListPresenter, inquiryMessageBuilder, eventBus, dialog, messageBuilder, valueDateItemAdapter, items, preferences, documentsQueue, userData, pdfBuilder, pdfRequest);
  }

    /**
     * The instance must exist before the setters can run, so construction comes first. Each call
     * resolves all 24 providers once and returns a fresh presenter; nothing is cached.
     */
    @Override
    public CheckInquiryResultsPresenter get() {    CheckInquiryResultsPresenter instance = newInstance(this.viewProvider.get(), this.inquiryDataProvider.get(), this.sortedListPresenterProvider.get(), this.messageBuilderProvider.get(), this.eventBusProvider.get(), this.dialogProvider.get(), this.stoppedCheckConverterProvider.get(), this.valueDateItemAdapterProvider.get(), this.itemsMapperProvider.get(), this.preferencesProvider.get(), this.documentsQueueProvider.get(), this.userDataProvider.get(), this.pdfBuilderProvider.get(), this.pdfRequestProvider.get());
    // Setter names do not match the types they take; for example, setAccountSettings receives a
    // ScreenCounterRepository. Pair them by the PresenterInjector signatures, not by name.
    PresenterInjector.setAccountSettings(instance, this.screenCounterProvider.get());
    PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
    PresenterInjector.setPreferences(instance, this.secondUserDataProvider.get());
    PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordProvider.get());
    PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, this.schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, this.appProvider.get());
    PresenterInjector.setRefresher(instance, this.busProvider.get());
    return instance;
  }
}
