/*
 * Builds RiskStopPaymentsPresenter instances from 29 javax.inject Providers. Each get() call asks
 * the first 19 providers for a value and passes them by position to newInstance, which calls the
 * presenter's constructor. It then sets the other 10 values on the new instance through
 * PresenterInjector setters before returning it. The factory holds no other state, so every get()
 * call returns a new presenter. Whether the injected objects are shared between presenters depends
 * on the providers passed in.
 */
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
 * As a Provider, it can be handed to anything that needs a fresh presenter on demand.
 */
public final class RiskStopPaymentsPresenterFactory implements Provider<RiskStopPaymentsPresenter> {
  /**
   * Its value becomes the presenter's first constructor argument, named basePresenter in
   * newInstance.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  private final Provider<OperateRouter> operateRouterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Feeds the constructor argument eventBus. refresherProvider, which has the same type, is used
   * only by the setRefresher call at the end of get().
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Passed to the constructor as the argument named inquiry.
   */
  private final Provider<FilterSortPresenter> filterSortPresenterProvider;

  private final Provider<InquiryListConverter> inquiryListConverterProvider;

  /**
   * Passed as checkListFormatter, right after inquiryListConverterProvider's value, which is
   * passed as checkListMapper.
   */
  private final Provider<TransactionItemAdapter> transactionItemAdapterProvider;

  /**
   * Passed as operativeData, the eighth constructor argument.
   */
  private final Provider<OperativeSession> operativeSessionProvider;

  private final Provider<ActionBuilder> actionBuilderProvider;

  private final Provider<PaymentApproveView> paymentApproveViewProvider;

  private final Provider<PaymentResumeView> paymentResumeViewProvider;

  private final Provider<PaymentState> paymentStateProvider;

  private final Provider<ApprovePaymentsCommand> approvePaymentsCommandProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * Supplies the constructor argument named session. preferencesProvider, which has the same type,
   * is used only by setPreferences.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

  private final Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;

  /**
   * The last of the 19 constructor inputs. Every field declared after it is used only by a
   * PresenterInjector setter in get().
   */
  private final Provider<PdfRequest> pdfRequestProvider;

  /**
   * Used by setAccountSettings, the first of the post-construction setters.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  /**
   * Same type as sessionManagerProvider but read separately, so the two may supply the same object
   * or different ones.
   */
  private final Provider<SessionManager> preferencesProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Used by setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Used by setRefresher, the last setter call in get().
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Parameter order must match create() and the order in which get() reads the fields.
   * sessionManagerProvider and preferencesProvider are both SessionManager, and
   * actionHandlerProvider and refresherProvider are both ActionHandler, so swapping either pair still compiles but wires the wrong
   * object.
   */
  public RiskStopPaymentsPresenterFactory(
      Provider<PresenterHost> presenterHostProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<FilterSortPresenter> filterSortPresenterProvider,
      Provider<InquiryListConverter> inquiryListConverterProvider,
      Provider<TransactionItemAdapter> transactionItemAdapterProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionBuilder> actionBuilderProvider,
      Provider<PaymentApproveView> paymentApproveViewProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<ApprovePaymentsCommand> approvePaymentsCommandProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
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
      Provider<ActionHandler> refresherProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is built until
    // get() runs.
    this.presenterHostProvider = presenterHostProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.filterSortPresenterProvider = filterSortPresenterProvider;
    this.inquiryListConverterProvider = inquiryListConverterProvider;
    this.transactionItemAdapterProvider = transactionItemAdapterProvider;
    this.operativeSessionProvider = operativeSessionProvider;
    this.actionBuilderProvider = actionBuilderProvider;
    this.paymentApproveViewProvider = paymentApproveViewProvider;
    this.paymentResumeViewProvider = paymentResumeViewProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.approvePaymentsCommandProvider = approvePaymentsCommandProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.documentsQueueOperativeDataProvider = documentsQueueOperativeDataProvider;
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

  @Override
  public RiskStopPaymentsPresenter get() {
    // Each provider is called exactly once per get() call, in field order. newInstance takes its
    // arguments by position, and its parameter names differ from these field names, so the
    // position is what matters.
    RiskStopPaymentsPresenter instance =
        newInstance(
            presenterHostProvider.get(),
            operateRouterProvider.get(),
            resourceProviderProvider.get(),
            actionHandlerProvider.get(),
            filterSortPresenterProvider.get(),
            inquiryListConverterProvider.get(),
            transactionItemAdapterProvider.get(),
            operativeSessionProvider.get(),
            actionBuilderProvider.get(),
            paymentApproveViewProvider.get(),
            paymentResumeViewProvider.get(),
            paymentStateProvider.get(),
            approvePaymentsCommandProvider.get(),
            permissionCheckerProvider.get(),
            sessionHolderProvider.get(),
            sessionManagerProvider.get(),
            documentsQueueOperativeDataProvider.get(),
            approveReviewPdfBuilderProvider.get(),
            pdfRequestProvider.get());
    // These ten values reach the presenter only after its constructor has returned, so the
    // constructor does not receive them from this factory.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    // This setter gets the second SessionManager, not the one passed to the constructor.
    PresenterInjector.setPreferences(instance, preferencesProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    // Receives a ResetPasswordRequest through a setter named setPaymentEventHandler. Here, as with
    // the other setters, the setter name is what decides which member gets the value.
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    // Receives the SyncRequest through setReceiptHandler.
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    // Receives the RequestScheduler through setEventPoster.
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // The second ActionHandler goes here, separate from the one passed to the constructor.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // The instance is returned only after all ten setter calls have run.
    return instance;
  }

  /**
   * A static entry point that takes the same 29 providers in the same order as the constructor and
   * forwards them unchanged.
   */
  public static RiskStopPaymentsPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<FilterSortPresenter> filterSortPresenterProvider,
      Provider<InquiryListConverter> inquiryListConverterProvider,
      Provider<TransactionItemAdapter> transactionItemAdapterProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<ActionBuilder> actionBuilderProvider,
      Provider<PaymentApproveView> paymentApproveViewProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<ApprovePaymentsCommand> approvePaymentsCommandProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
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
      Provider<ActionHandler> refresherProvider) {
    return new RiskStopPaymentsPresenterFactory(
        presenterHostProvider,
        operateRouterProvider,
        resourceProviderProvider,
        actionHandlerProvider,
        filterSortPresenterProvider,
        inquiryListConverterProvider,
        transactionItemAdapterProvider,
        operativeSessionProvider,
        actionBuilderProvider,
        paymentApproveViewProvider,
        paymentResumeViewProvider,
        paymentStateProvider,
        approvePaymentsCommandProvider,
        permissionCheckerProvider,
        sessionHolderProvider,
        sessionManagerProvider,
        documentsQueueOperativeDataProvider,
        approveReviewPdfBuilderProvider,
        pdfRequestProvider,
        screenCounterRepositoryProvider,
        authStateProvider,
        preferencesProvider,
        activityNavigatorProvider,
        reviewCallbackProvider,
        resetPasswordRequestProvider,
        syncRequestProvider,
        requestSchedulerProvider,
        sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Builds a presenter directly from ready objects, with no providers and none of the ten setter
   * values. Callers that skip get() have to set those members themselves. The parameter names
   * here, such as permissionHelper for the OperateRouter, are matched by position only.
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
    // Forwards all 19 arguments to the presenter's constructor in the order they were received.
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
