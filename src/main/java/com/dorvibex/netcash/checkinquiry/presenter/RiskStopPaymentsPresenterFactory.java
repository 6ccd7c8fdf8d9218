package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping2.InquiryListConverter;
import com.dorvibex.netcash.mapping2.TransactionItemAdapter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.n.c.o.checks.ActionBuilder;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new RiskStopPaymentsPresenter on each get(). Nineteen dependencies go through the
 * constructor and ten more are set by PresenterInjector once the instance exists.
 */
public final class RiskStopPaymentsPresenterFactory implements Provider<RiskStopPaymentsPresenter> {
  /**
   * Field names do not follow the types they hold. What reaches each presenter parameter is
   * decided by position alone.
   */
  private final Provider<PresenterHost> basePresenterProvider;

  private final Provider<OperateRouter> permissionHelperProvider;

  private final Provider<ResourceProvider> preferencesProvider;

  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<FilterSortPresenter> inquiryProvider;

  private final Provider<InquiryListConverter> checkListMapperProvider;

  private final Provider<TransactionItemAdapter> checkListFormatterProvider;

  private final Provider<OperativeSession> operativeDataProvider;

  private final Provider<ActionBuilder> documentRepositoryProvider;

  private final Provider<PaymentApproveView> queueRepositoryProvider;

  private final Provider<PaymentResumeView> printQueueProvider;

  private final Provider<PaymentState> documentProvider;

  private final Provider<ApprovePaymentsCommand> paperFormatProvider;

  private final Provider<PermissionChecker> storageProvider;

  private final Provider<SessionHolder> checkTypeProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<DocumentsQueueOperativeData> documentsQueueProvider;

  private final Provider<ApproveReviewPdfBuilder> fileStorageProvider;

  private final Provider<PdfRequest> shareProvider;

  private final Provider<ScreenCounterRepository> paidMapperProvider;

  private final Provider<AuthState> printMapperProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<ActivityNavigator> messageProvider;

  private final Provider<ReviewCallback> navigatorProvider;

  private final Provider<ResetPasswordRequest> resultsProvider;

  private final Provider<SyncRequest> clockProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> resourcesProvider;

  private final Provider<ActionHandler> busProvider;

  /**
   * Parameter order must match create() and the order in which get() reads the fields.
   * sessionProvider and userSessionProvider are both SessionManager, and eventBusProvider and
   * busProvider are both ActionHandler, so swapping either pair still compiles but wires the wrong
   * object.
   */
  public RiskStopPaymentsPresenterFactory(
      Provider<PresenterHost> basePresenterProvider,
      Provider<OperateRouter> permissionHelperProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<FilterSortPresenter> inquiryProvider,
      Provider<InquiryListConverter> checkListMapperProvider,
      Provider<TransactionItemAdapter> checkListFormatterProvider,
      Provider<OperativeSession> operativeDataProvider,
      Provider<ActionBuilder> documentRepositoryProvider,
      Provider<PaymentApproveView> queueRepositoryProvider,
      Provider<PaymentResumeView> printQueueProvider,
      Provider<PaymentState> documentProvider,
      Provider<ApprovePaymentsCommand> paperFormatProvider,
      Provider<PermissionChecker> storageProvider,
      Provider<SessionHolder> checkTypeProvider,
      Provider<SessionManager> sessionProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueProvider,
      Provider<ApproveReviewPdfBuilder> fileStorageProvider,
      Provider<PdfRequest> shareProvider,
      Provider<ScreenCounterRepository> paidMapperProvider,
      Provider<AuthState> printMapperProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<ActivityNavigator> messageProvider,
      Provider<ReviewCallback> navigatorProvider,
      Provider<ResetPasswordRequest> resultsProvider,
      Provider<SyncRequest> clockProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> resourcesProvider,
      Provider<ActionHandler> busProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.inquiryProvider = inquiryProvider;
    this.checkListMapperProvider = checkListMapperProvider;
    this.checkListFormatterProvider = checkListFormatterProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.printQueueProvider = printQueueProvider;
    this.documentProvider = documentProvider;
    this.paperFormatProvider = paperFormatProvider;
    this.storageProvider = storageProvider;
    this.checkTypeProvider = checkTypeProvider;
    this.sessionProvider = sessionProvider;
    this.documentsQueueProvider = documentsQueueProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.shareProvider = shareProvider;
    this.paidMapperProvider = paidMapperProvider;
    this.printMapperProvider = printMapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.messageProvider = messageProvider;
    this.navigatorProvider = navigatorProvider;
    this.resultsProvider = resultsProvider;
    this.clockProvider = clockProvider;
    this.networkProvider = networkProvider;
    this.resourcesProvider = resourcesProvider;
    this.busProvider = busProvider;
  }

  @Override
  public RiskStopPaymentsPresenter get() {
    // Every provider is asked again on each call. Whether a dependency is shared between
    // presenters depends on how its provider is bound, not on this class.
    RiskStopPaymentsPresenter instance =
        newInstance(
            basePresenterProvider.get(),
            permissionHelperProvider.get(),
            preferencesProvider.get(),
            eventBusProvider.get(),
            inquiryProvider.get(),
            checkListMapperProvider.get(),
            checkListFormatterProvider.get(),
            operativeDataProvider.get(),
            documentRepositoryProvider.get(),
            queueRepositoryProvider.get(),
            printQueueProvider.get(),
            documentProvider.get(),
            paperFormatProvider.get(),
            storageProvider.get(),
            checkTypeProvider.get(),
            sessionProvider.get(),
            documentsQueueProvider.get(),
            fileStorageProvider.get(),
            shareProvider.get());
    // Member injection runs only after the constructor returns. The presenter's constructor
    // therefore never sees these ten values. Each setter is handed the instance before it is
    // returned, so none of them can be skipped.
    PresenterInjector.setAccountSettings(instance, paidMapperProvider.get());
    PresenterInjector.setPaymentSession(instance, printMapperProvider.get());
    PresenterInjector.setPreferences(instance, userSessionProvider.get());
    PresenterInjector.setNavigator(instance, messageProvider.get());
    PresenterInjector.setDataLoader(instance, navigatorProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resultsProvider.get());
    PresenterInjector.setReceiptHandler(instance, clockProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, resourcesProvider.get());
    PresenterInjector.setRefresher(instance, busProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor. Nothing is checked here,
   * so a null provider only fails with a NullPointerException when get() calls it.
   */
  public static RiskStopPaymentsPresenterFactory create(
      Provider<PresenterHost> basePresenterProvider,
      Provider<OperateRouter> permissionHelperProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<FilterSortPresenter> inquiryProvider,
      Provider<InquiryListConverter> checkListMapperProvider,
      Provider<TransactionItemAdapter> checkListFormatterProvider,
      Provider<OperativeSession> operativeDataProvider,
      Provider<ActionBuilder> documentRepositoryProvider,
      Provider<PaymentApproveView> queueRepositoryProvider,
      Provider<PaymentResumeView> printQueueProvider,
      Provider<PaymentState> documentProvider,
      Provider<ApprovePaymentsCommand> paperFormatProvider,
      Provider<PermissionChecker> storageProvider,
      Provider<SessionHolder> checkTypeProvider,
      Provider<SessionManager> sessionProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueProvider,
      Provider<ApproveReviewPdfBuilder> fileStorageProvider,
      Provider<PdfRequest> shareProvider,
      Provider<ScreenCounterRepository> paidMapperProvider,
      Provider<AuthState> printMapperProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<ActivityNavigator> messageProvider,
      Provider<ReviewCallback> navigatorProvider,
      Provider<ResetPasswordRequest> resultsProvider,
      Provider<SyncRequest> clockProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> resourcesProvider,
      Provider<ActionHandler> busProvider) {
    return new RiskStopPaymentsPresenterFactory(
        basePresenterProvider,
        permissionHelperProvider,
        preferencesProvider,
        eventBusProvider,
        inquiryProvider,
        checkListMapperProvider,
        checkListFormatterProvider,
        operativeDataProvider,
        documentRepositoryProvider,
        queueRepositoryProvider,
        printQueueProvider,
        documentProvider,
        paperFormatProvider,
        storageProvider,
        checkTypeProvider,
        sessionProvider,
        documentsQueueProvider,
        fileStorageProvider,
        shareProvider,
        paidMapperProvider,
        printMapperProvider,
        userSessionProvider,
        messageProvider,
        navigatorProvider,
        resultsProvider,
        clockProvider,
        networkProvider,
        resourcesProvider,
        busProvider);
  }

  /**
   * Builds the presenter from resolved values without the post-construction setters. A caller
   * using this alone gets an instance whose PresenterInjector members are unset.
   */
  public static RiskStopPaymentsPresenter newInstance(
      PresenterHost basePresenter,
      OperateRouter permissionHelper,
      ResourceProvider preferences,
      ActionHandler eventBus,
      FilterSortPresenter inquiry,
      InquiryListConverter checkListMapper,
      TransactionItemAdapter checkListFormatter,
      OperativeSession operativeData,
      ActionBuilder documentRepository,
      PaymentApproveView queueRepository,
      PaymentResumeView printQueue,
      PaymentState document,
      ApprovePaymentsCommand paperFormat,
      PermissionChecker storage,
      SessionHolder checkType,
      SessionManager session,
      DocumentsQueueOperativeData documentsQueue,
      ApproveReviewPdfBuilder fileStorage,
      PdfRequest share) {
    return new RiskStopPaymentsPresenter(
        basePresenter,
        permissionHelper,
        preferences,
        eventBus,
        inquiry,
        checkListMapper,
        checkListFormatter,
        operativeData,
        documentRepository,
        queueRepository,
        printQueue,
        document,
        paperFormat,
        storage,
        checkType,
        session,
        documentsQueue,
        fileStorage,
        share);
  }
}
