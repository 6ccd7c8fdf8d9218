/*
 * Builds ReportsDocumentListPresenter instances from twenty-four providers. Each get call asks the
 * first fourteen providers for one value each and passes them to the presenter's constructor, then
 * asks the other ten and hands each value to a PresenterInjector setter on the new instance.
 * Nothing is resolved when the factory is created; all lookups happen inside get, so every call
 * returns a new presenter.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.DecisioningRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.PaymentReportMapper;
import com.dorvibex.netcash.report.mapping.ReportMapper3;
import com.dorvibex.netcash.report.mapping.SectionHeaderMapper;
import com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Field names do not match the types they carry, so get is the place to check which provider feeds
 * which slot.
 */
public final class ReportsDocumentListPresenterFactory implements Provider {
  private final Provider<PresenterHost> coordinatorProvider;

  /**
   * ActionHandler passed as the constructor's second argument; refresherProvider holds a separate
   * ActionHandler provider for setRefresher.
   */
  private final Provider<ActionHandler> injectorProvider;

  private final Provider<DecisioningRepository> dataSourceProvider;

  private final Provider<SectionHeaderMapper> yearProvider;

  private final Provider<VoidedPaymentReportMapper> gridProvider;

  private final Provider<PaymentReportMapper> rowProvider;

  private final Provider<ReportMapper3> columnProvider;

  private final Provider<SessionState> filterProvider;

  /**
   * Supplies the ReportNavigator constructor argument.
   */
  private final Provider<ReportNavigator> resourcesProvider;

  /**
   * Supplies the ResourceProvider constructor argument.
   */
  private final Provider<ResourceProvider> clockProvider;

  /**
   * SessionManager for the constructor; dateRangeProvider is a second SessionManager provider that
   * goes to setPreferences instead.
   */
  private final Provider<SessionManager> amountProvider;

  private final Provider<DocumentsQueueOperativeData> queueDataProvider;

  private final Provider<ApproveReviewPdfBuilder> queueProvider;

  /**
   * The last constructor argument; every provider declared after it is used only after
   * construction.
   */
  private final Provider<PdfRequest> sortProvider;

  private final Provider<ScreenCounterRepository> typeProvider;

  private final Provider<AuthState> periodProvider;

  /**
   * Used only by setPreferences, never by the constructor.
   */
  private final Provider<SessionManager> dateRangeProvider;

  private final Provider<ActivityNavigator> messagesProvider;

  private final Provider<ReviewCallback> statusProvider;

  private final Provider<ResetPasswordRequest> settingsProvider;

  private final Provider<SyncRequest> accountProvider;

  private final Provider<RequestScheduler> routerProvider;

  /**
   * Feeds setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> injectorProvider2;

  private final Provider<ActionHandler> refresherProvider;

  /**
   * Only stores the providers; none is called here, so no value is built until get runs.
   */
  public ReportsDocumentListPresenterFactory(Provider<PresenterHost> coordinatorProvider,
      Provider<ActionHandler> injectorProvider,
      Provider<DecisioningRepository> dataSourceProvider,
      Provider<SectionHeaderMapper> yearProvider,
      Provider<VoidedPaymentReportMapper> gridProvider, Provider<PaymentReportMapper> rowProvider,
      Provider<ReportMapper3> columnProvider, Provider<SessionState> filterProvider,
      Provider<ReportNavigator> resourcesProvider, Provider<ResourceProvider> clockProvider,
      Provider<SessionManager> amountProvider,
      Provider<DocumentsQueueOperativeData> queueDataProvider,
      Provider<ApproveReviewPdfBuilder> queueProvider, Provider<PdfRequest> sortProvider,
      Provider<ScreenCounterRepository> typeProvider, Provider<AuthState> periodProvider,
      Provider<SessionManager> dateRangeProvider, Provider<ActivityNavigator> messagesProvider,
      Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> settingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> routerProvider, Provider<SessionTimeoutControl> injectorProvider2,
      Provider<ActionHandler> refresherProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.injectorProvider = injectorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.yearProvider = yearProvider;
    this.gridProvider = gridProvider;
    this.rowProvider = rowProvider;
    this.columnProvider = columnProvider;
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
    this.amountProvider = amountProvider;
    this.queueDataProvider = queueDataProvider;
    this.queueProvider = queueProvider;
    this.sortProvider = sortProvider;
    this.typeProvider = typeProvider;
    this.periodProvider = periodProvider;
    this.dateRangeProvider = dateRangeProvider;
    this.messagesProvider = messagesProvider;
    this.statusProvider = statusProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider2 = injectorProvider2;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order.
   */
  public static ReportsDocumentListPresenterFactory create(
      Provider<PresenterHost> coordinatorProvider, Provider<ActionHandler> injectorProvider,
      Provider<DecisioningRepository> dataSourceProvider,
      Provider<SectionHeaderMapper> yearProvider,
      Provider<VoidedPaymentReportMapper> gridProvider, Provider<PaymentReportMapper> rowProvider,
      Provider<ReportMapper3> columnProvider, Provider<SessionState> filterProvider,
      Provider<ReportNavigator> resourcesProvider, Provider<ResourceProvider> clockProvider,
      Provider<SessionManager> amountProvider,
      Provider<DocumentsQueueOperativeData> queueDataProvider,
      Provider<ApproveReviewPdfBuilder> queueProvider, Provider<PdfRequest> sortProvider,
      Provider<ScreenCounterRepository> typeProvider, Provider<AuthState> periodProvider,
      Provider<SessionManager> dateRangeProvider, Provider<ActivityNavigator> messagesProvider,
      Provider<ReviewCallback> statusProvider,
      Provider<ResetPasswordRequest> settingsProvider, Provider<SyncRequest> accountProvider,
      Provider<RequestScheduler> routerProvider, Provider<SessionTimeoutControl> injectorProvider2,
      Provider<ActionHandler> refresherProvider) {
    return new ReportsDocumentListPresenterFactory(coordinatorProvider, injectorProvider, dataSourceProvider, yearProvider, gridProvider, rowProvider, columnProvider, filterProvider, resourcesProvider, clockProvider, amountProvider, queueDataProvider, queueProvider, sortProvider, typeProvider, periodProvider, dateRangeProvider, messagesProvider, statusProvider, settingsProvider, accountProvider, routerProvider, injectorProvider2, refresherProvider);
  }

  /**
   * Runs only the constructor; this method does not perform the ten setter calls that get adds
   * afterwards, so a caller using it directly has to supply those members itself.
   */
  public static ReportsDocumentListPresenter newInstance(PresenterHost coordinator,
      ActionHandler injector, DecisioningRepository decisioningRepository,
      SectionHeaderMapper sectionHeaderMapper, VoidedPaymentReportMapper voidedMapper,
      PaymentReportMapper paymentMapper, ReportMapper3 reportMapper, SessionState session,
      ReportNavigator navigator, ResourceProvider resources,
      SessionManager sessionManager, DocumentsQueueOperativeData queueData,
      ApproveReviewPdfBuilder pdfBuilder, PdfRequest pdfRequest) {
    return new ReportsDocumentListPresenter(coordinator, injector, decisioningRepository, sectionHeaderMapper, voidedMapper, paymentMapper, reportMapper, session, navigator, resources, sessionManager, queueData, pdfBuilder, pdfRequest);
  }

  @Override
  public ReportsDocumentListPresenter get() {
    // Provider get calls run left to right in argument order, once per provider for each call of
    // this method.
    ReportsDocumentListPresenter instance = newInstance(coordinatorProvider.get(), injectorProvider.get(), dataSourceProvider.get(), yearProvider.get(), gridProvider.get(), rowProvider.get(), columnProvider.get(), filterProvider.get(), resourcesProvider.get(), clockProvider.get(), amountProvider.get(), queueDataProvider.get(), queueProvider.get(), sortProvider.get());
    // The setters run after the constructor returns, so through this path these ten members are
    // not yet set while the constructor runs; they are applied in a fixed order from
    // setAccountSettings to setRefresher.
    PresenterInjector.setAccountSettings(instance, typeProvider.get());
    PresenterInjector.setPaymentSession(instance, periodProvider.get());
    // The second SessionManager provider feeds setPreferences, not amountProvider.
    PresenterInjector.setPreferences(instance, dateRangeProvider.get());
    PresenterInjector.setNavigator(instance, messagesProvider.get());
    PresenterInjector.setDataLoader(instance, statusProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, settingsProvider.get());
    PresenterInjector.setReceiptHandler(instance, accountProvider.get());
    PresenterInjector.setEventPoster(instance, routerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, injectorProvider2.get());
    // refresherProvider is the second ActionHandler source, separate from the one given to the
    // constructor.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
