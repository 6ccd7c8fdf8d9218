/*
 * Supplies PrintQueuePresenter instances. get() resolves fourteen providers in declaration order
 * and passes them to newInstance, which calls the presenter constructor. It then resolves ten
 * more, one per PresenterInjector setter, and applies each to the new instance. Two pairs of
 * providers share a type: sessionManager and preferences, and actionHandler and refresher. Within
 * each pair, one goes to the constructor and the other to a setter, so only argument position
 * keeps them apart. The constructor and create only store providers, so all resolution happens
 * inside get().
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.tasks2.ExportTaskContract;
import com.dorvibex.netcash.tasks2.PageTask;
import com.dorvibex.netcash.tasks2.SortPresenter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ArpFilterStatusMapper;
import com.dorvibex.netcash.report.mapping.PaymentDetailsMapperWrapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PrintQueuePresenterFactory implements Provider {
  /**
   * The fourteen fields through pdfRequest feed the constructor in declaration order.
   */
  private final Provider<PresenterHost> presenterHost;

  private final Provider<SortPresenter> sortPresenter;

  private final Provider<PageTask> pageTask;

  private final Provider<PaymentDetailsMapperWrapper> detailsMapperWrapper;

  private final Provider<SessionState> sessionState;

  private final Provider<ArpFilterStatusMapper> arpFilterStatusMapper;

  private final Provider<ResourceProvider> resources;

  private final Provider<ExportTaskContract> exportTaskContract;

  /**
   * The ActionHandler given to the constructor; refresher is a second provider of the same type,
   * used only by setRefresher.
   */
  private final Provider<ActionHandler> actionHandler;

  private final Provider<ReportNavigator> reportNavigator;

  private final Provider<DocumentsQueueOperativeData> documentsQueueOperativeData;

  /**
   * The SessionManager given to the constructor; preferences is a second provider of the same type
   * that goes to setPreferences instead.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilder;

  private final Provider<PdfRequest> pdfRequest;

  /**
   * From here on, each provider feeds one PresenterInjector setter.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  /**
   * Kept apart from sessionManager so that the constructor and setPreferences can receive
   * different objects. Swapping the two still compiles, because both have the same type.
   */
  private final Provider<SessionManager> preferences;

  private final Provider<ActivityNavigator> navigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> refresher;

  /**
   * Stores all twenty-four providers without resolving any. Resolution waits until get(), and a
   * null provider fails only there, with NullPointerException.
   */
  public PrintQueuePresenterFactory(Provider<PresenterHost> presenterHost,
      Provider<SortPresenter> sortPresenter, Provider<PageTask> pageTask,
      Provider<PaymentDetailsMapperWrapper> detailsMapperWrapper,
      Provider<SessionState> sessionState,
      Provider<ArpFilterStatusMapper> arpFilterStatusMapper, Provider<ResourceProvider> resources,
      Provider<ExportTaskContract> exportTaskContract, Provider<ActionHandler> actionHandler,
      Provider<ReportNavigator> reportNavigator,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeData,
      Provider<SessionManager> sessionManager,
      Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilder, Provider<PdfRequest> pdfRequest,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> preferences, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
    this.presenterHost = presenterHost;
    this.sortPresenter = sortPresenter;
    this.pageTask = pageTask;
    this.detailsMapperWrapper = detailsMapperWrapper;
    this.sessionState = sessionState;
    this.arpFilterStatusMapper = arpFilterStatusMapper;
    this.resources = resources;
    this.exportTaskContract = exportTaskContract;
    this.actionHandler = actionHandler;
    this.reportNavigator = reportNavigator;
    this.documentsQueueOperativeData = documentsQueueOperativeData;
    this.sessionManager = sessionManager;
    this.approveReviewPdfBuilder = approveReviewPdfBuilder;
    this.pdfRequest = pdfRequest;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.preferences = preferences;
    this.navigator = navigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.refresher = refresher;
  }

  /**
   * Forwards the arguments by position. With two pairs of same-typed providers, a swapped argument
   * here would still compile, so keep the order identical to the constructor's.
   */
  public static PrintQueuePresenterFactory create(Provider<PresenterHost> presenterHost,
      Provider<SortPresenter> sortPresenter, Provider<PageTask> pageTask,
      Provider<PaymentDetailsMapperWrapper> detailsMapperWrapper,
      Provider<SessionState> sessionState,
      Provider<ArpFilterStatusMapper> arpFilterStatusMapper, Provider<ResourceProvider> resources,
      Provider<ExportTaskContract> exportTaskContract, Provider<ActionHandler> actionHandler,
      Provider<ReportNavigator> reportNavigator,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeData,
      Provider<SessionManager> sessionManager,
      Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilder, Provider<PdfRequest> pdfRequest,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> preferences, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
    return new PrintQueuePresenterFactory(presenterHost, sortPresenter, pageTask, detailsMapperWrapper,
        sessionState, arpFilterStatusMapper, resources, exportTaskContract, actionHandler,
        reportNavigator, documentsQueueOperativeData, sessionManager, approveReviewPdfBuilder,
        pdfRequest, screenCounterRepository, authState, preferences, navigator, reviewCallback,
        resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, refresher);
  }

  /**
   * Builds the presenter directly from resolved objects. None of the PresenterInjector setters is
   * applied, so direct callers must apply them as get() does.
   */
  public static PrintQueuePresenter newInstance(PresenterHost presenterHost,
      SortPresenter sortPresenter, PageTask pageTask,
      PaymentDetailsMapperWrapper detailsMapperWrapper, SessionState sessionState,
      ArpFilterStatusMapper arpFilterStatusMapper, ResourceProvider resources,
      ExportTaskContract exportTaskContract, ActionHandler actionHandler,
      ReportNavigator reportNavigator, DocumentsQueueOperativeData documentsQueueOperativeData,
      SessionManager sessionManager, ApproveReviewPdfBuilder approveReviewPdfBuilder,
      PdfRequest pdfRequest) {
    return new PrintQueuePresenter(presenterHost, sortPresenter, pageTask, detailsMapperWrapper,
        sessionState, arpFilterStatusMapper, resources, exportTaskContract, actionHandler,
        reportNavigator, documentsQueueOperativeData, sessionManager, approveReviewPdfBuilder,
        pdfRequest);
  }

  /**
   * Overrides the raw Provider.get() with a covariant return, so callers receive the concrete
   * presenter type.
   */
  @Override
  public PrintQueuePresenter get() {
    // Arguments are evaluated left to right, so these fourteen providers resolve in this order,
    // each once per get(), before any setter runs.
    PrintQueuePresenter instance = newInstance(presenterHost.get(), sortPresenter.get(), pageTask.get(), detailsMapperWrapper.get(), sessionState.get(), arpFilterStatusMapper.get(), resources.get(), exportTaskContract.get(), actionHandler.get(), reportNavigator.get(), documentsQueueOperativeData.get(), sessionManager.get(), approveReviewPdfBuilder.get(), pdfRequest.get());
    // The remaining ten providers are resolved one at a time as each setter runs, always after
    // construction.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    // Uses preferences, not the sessionManager given to the constructor.
    PresenterInjector.setPreferences(instance, preferences.get());
    PresenterInjector.setNavigator(instance, navigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    // Uses refresher, not the actionHandler given to the constructor.
    PresenterInjector.setRefresher(instance, refresher.get());
    // Returned only after all ten setters have run; each call yields a new presenter.
    return instance;
  }
}
