/*
 * Turns javax.inject Providers into ApproveReviewTask instances. The providers come in through
 * create() or the public constructor and sit in final fields; get() reads each one and feeds the
 * results to the static newInstance(), which calls the task constructor with them in the same
 * positions. newInstance() can also be called on its own with ready objects, bypassing providers
 * entirely. The factory keeps nothing but the provider references, so one get() call has no effect
 * on the next, and any sharing of objects between tasks is decided by the providers themselves.
 */
package com.dorvibex.netcash.interactor.tasks.review;

import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.state.Flag;
import com.dorvibex.netcash.domain.entities.state.ScreenState;
import com.dorvibex.netcash.domain.entities.state.Session;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.net.client.HttpClient;

import javax.inject.Provider;

/**
 * Provider that builds a new ApproveReviewTask on every get(), pulling one object from each of its
 * 31 providers, each named after the type it supplies. The task's own field names differ, and
 * only position links them: when adding or moving a dependency, go by type and position.
 */
public final class ApproveReviewTaskFactory implements Provider<ApproveReviewTask> {
  /**
   * First argument in every list; in the built task it is used only by the closing cancel call in
   * run().
   */
  private final Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * The task's first cache call is clearAll() on this AccountCache; each provider here is read
   * only in get(), once per call.
   */
  private final Provider<AccountCache> accountCacheProvider;

  /**
   * Supplies the transaction.repository TransactionRepository, a different class from the
   * transactions.repository one four fields down.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * PagedDataSource and SplitPagedDataSource (further down) are separate types; the task calls
   * clearCache() on the first and clearPending() on the second.
   */
  private final Provider<PagedDataSource> pagedDataSourceProvider;

  /**
   * The task calls reset() on this AccountsSource, not clearCache(), although it sits among the
   * caches.
   */
  private final Provider<AccountsSource> accountsSourceProvider;

  /**
   * LocationRepository, AccountRepository and StatementRepository instances each get clearCache()
   * from the task.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * A presenter passed in among the data sources; the task only calls its resetAllPagers().
   */
  private final Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider;

  /**
   * Fully qualified because its simple name clashes with the imported TransactionRepository; its
   * object ends up as the task's transactionsRepository.
   */
  private final Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionsRepositoryProvider;

  /**
   * The device list is emptied with clear() during the task's clearCaches().
   */
  private final Provider<DeviceListSource> deviceListSourceProvider;

  private final Provider<SplitPagedDataSource> splitPagedDataSourceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<StatementRepository> statementRepositoryProvider;

  /**
   * Ends up in the task's approveReviewData field, the first holder resetModels() touches, via
   * invalidate().
   */
  private final Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  /**
   * The screen counter repository is the one state holder the task empties with clearCache().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Ends up in the task's checkInquiryData field, which resetModels() resets third.
   */
  private final Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  /**
   * DashboardPreferences gets clear(), not reset(), in the task's resetModels().
   */
  private final Provider<DashboardPreferences> dashboardPreferencesProvider;

  /**
   * SessionManager, Session and the SessionState five fields down are separate types, each reset
   * independently by the task.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * AttachmentCursor and AttachmentDraft (below) come from the same attachments package but are
   * reset separately.
   */
  private final Provider<AttachmentCursor> attachmentCursorProvider;

  private final Provider<ViewState> viewStateProvider;

  private final Provider<PaymentState> paymentStateProvider;

  /**
   * The imported SessionState from the session package; the two qualified SessionState providers
   * below are other classes, passed later in the argument list.
   */
  private final Provider<SessionState> sessionStateProvider;

  private final Provider<AttachmentDraft> attachmentDraftProvider;

  /**
   * ScreenState, Flag and Session all come from the state package, the same package as the
   * user-administration SessionState.
   */
  private final Provider<ScreenState> screenStateProvider;

  private final Provider<OperativeSession> operativeSessionProvider;

  /**
   * SessionHolder comes from the session4 package, like the payment SessionState provider, and the
   * task empties it with clear().
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<Flag> flagProvider;

  /**
   * Supplies the payment SessionState passed in the paymentSessionState position, ahead of userAdministrationSessionState, to match the
   * constructor.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> paymentSessionStateProvider;

  /**
   * Supplies the user-administration SessionState passed as userAdministrationSessionState. In the argument list it follows the payment SessionState.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.state.SessionState> userAdministrationSessionStateProvider;

  /**
   * Supplies the HttpClient that the task stores as httpClient. Its reset() is the first call in the task's
   * run().
   */
  private final Provider<HttpClient> httpClientProvider;

  /**
   * Last argument in every list; the task calls disconnect() on the object it supplies, right
   * after httpClient.reset().
   */
  private final Provider<XmlHttpClient> xmlHttpClientProvider;

  /**
   * Public like create(); both only store the providers without calling them, so no dependency is
   * resolved until get() runs.
   */
  public ApproveReviewTaskFactory(
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PagedDataSource> pagedDataSourceProvider,
      Provider<AccountsSource> accountsSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider,
      Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionsRepositoryProvider,
      Provider<DeviceListSource> deviceListSourceProvider,
      Provider<SplitPagedDataSource> splitPagedDataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StatementRepository> statementRepositoryProvider,
      Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<DashboardPreferences> dashboardPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Session> sessionProvider,
      Provider<AttachmentCursor> attachmentCursorProvider,
      Provider<ViewState> viewStateProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<AttachmentDraft> attachmentDraftProvider,
      Provider<ScreenState> screenStateProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<Flag> flagProvider,
      Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> paymentSessionStateProvider,
      Provider<com.dorvibex.netcash.domain.entities.state.SessionState> userAdministrationSessionStateProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<XmlHttpClient> xmlHttpClientProvider
  ) {
    // Stored without null checks; a null provider surfaces as a NullPointerException only when
    // get() calls it.
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.pagedDataSourceProvider = pagedDataSourceProvider;
    this.accountsSourceProvider = accountsSourceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.pendingPaymentsPresenterProvider = pendingPaymentsPresenterProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.deviceListSourceProvider = deviceListSourceProvider;
    this.splitPagedDataSourceProvider = splitPagedDataSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.statementRepositoryProvider = statementRepositoryProvider;
    this.approveReviewOperativeDataProvider = approveReviewOperativeDataProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.checkInquiryOperativeDataProvider = checkInquiryOperativeDataProvider;
    this.dashboardPreferencesProvider = dashboardPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionProvider = sessionProvider;
    this.attachmentCursorProvider = attachmentCursorProvider;
    this.viewStateProvider = viewStateProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.attachmentDraftProvider = attachmentDraftProvider;
    this.screenStateProvider = screenStateProvider;
    this.operativeSessionProvider = operativeSessionProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.flagProvider = flagProvider;
    this.paymentSessionStateProvider = paymentSessionStateProvider;
    this.userAdministrationSessionStateProvider = userAdministrationSessionStateProvider;
    this.httpClientProvider = httpClientProvider;
    this.xmlHttpClientProvider = xmlHttpClientProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are called in declaration order; if
   * one throws, the later providers are not called and no task is made.
   */
  @Override
  public ApproveReviewTask get() {
    // Trace one dependency: the 28th argument, paymentSessionStateProvider.get(), fills
    // newInstance's paymentSessionState, then the constructor's 28th parameter, then the field of
    // that name, which resetModels() clears as its last call. Whether two get() calls hand out the
    // same objects depends on the providers, not on this class.
    return newInstance(requestSchedulerProvider.get(), accountCacheProvider.get(), transactionRepositoryProvider.get(), pagedDataSourceProvider.get(), accountsSourceProvider.get(), locationRepositoryProvider.get(), pendingPaymentsPresenterProvider.get(), transactionsRepositoryProvider.get(), deviceListSourceProvider.get(), splitPagedDataSourceProvider.get(), accountRepositoryProvider.get(), statementRepositoryProvider.get(), approveReviewOperativeDataProvider.get(), screenCounterRepositoryProvider.get(), checkInquiryOperativeDataProvider.get(), dashboardPreferencesProvider.get(), sessionManagerProvider.get(), sessionProvider.get(), attachmentCursorProvider.get(), viewStateProvider.get(), paymentStateProvider.get(), sessionStateProvider.get(), attachmentDraftProvider.get(), screenStateProvider.get(), operativeSessionProvider.get(), sessionHolderProvider.get(), flagProvider.get(), paymentSessionStateProvider.get(), userAdministrationSessionStateProvider.get(), httpClientProvider.get(), xmlHttpClientProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter list; it adds no checks or caching and
   * only forwards.
   */
  public static ApproveReviewTaskFactory create(
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PagedDataSource> pagedDataSourceProvider,
      Provider<AccountsSource> accountsSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider,
      Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionsRepositoryProvider,
      Provider<DeviceListSource> deviceListSourceProvider,
      Provider<SplitPagedDataSource> splitPagedDataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StatementRepository> statementRepositoryProvider,
      Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<DashboardPreferences> dashboardPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Session> sessionProvider,
      Provider<AttachmentCursor> attachmentCursorProvider,
      Provider<ViewState> viewStateProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<AttachmentDraft> attachmentDraftProvider,
      Provider<ScreenState> screenStateProvider,
      Provider<OperativeSession> operativeSessionProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<Flag> flagProvider,
      Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> paymentSessionStateProvider,
      Provider<com.dorvibex.netcash.domain.entities.state.SessionState> userAdministrationSessionStateProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<XmlHttpClient> xmlHttpClientProvider
  ) {
    // Provider generics are invariant and all thirty-one type arguments are different classes, so
    // swapping two providers in this call or in the constructor fails to compile instead of wiring
    // the wrong object.
    return new ApproveReviewTaskFactory(requestSchedulerProvider, accountCacheProvider, transactionRepositoryProvider, pagedDataSourceProvider, accountsSourceProvider, locationRepositoryProvider, pendingPaymentsPresenterProvider, transactionsRepositoryProvider, deviceListSourceProvider, splitPagedDataSourceProvider, accountRepositoryProvider, statementRepositoryProvider, approveReviewOperativeDataProvider, screenCounterRepositoryProvider, checkInquiryOperativeDataProvider, dashboardPreferencesProvider, sessionManagerProvider, sessionProvider, attachmentCursorProvider, viewStateProvider, paymentStateProvider, sessionStateProvider, attachmentDraftProvider, screenStateProvider, operativeSessionProvider, sessionHolderProvider, flagProvider, paymentSessionStateProvider, userAdministrationSessionStateProvider, httpClientProvider, xmlHttpClientProvider);
  }

  /**
   * Builds a task directly from ready instances without any provider. Its parameter order mirrors
   * the ApproveReviewTask constructor, including paymentSessionState before userAdministrationSessionState.
   */
  public static ApproveReviewTask newInstance(
      RequestScheduler requestScheduler, AccountCache accountCache,
      TransactionRepository transactionRepository, PagedDataSource pagedDataSource,
      AccountsSource accountsSource, LocationRepository locationRepository,
      PendingPaymentsPresenter pendingPaymentsPresenter,
      com.dorvibex.netcash.transactions.repository.TransactionRepository transactionsRepository,
      DeviceListSource deviceListSource, SplitPagedDataSource splitPagedDataSource,
      AccountRepository accountRepository, StatementRepository statementRepository,
      ApproveReviewOperativeData approveReviewData,
      ScreenCounterRepository screenCounterRepository, CheckInquiryOperativeData checkInquiryData,
      DashboardPreferences dashboardPreferences, SessionManager sessionManager,
      Session session, AttachmentCursor attachmentCursor, ViewState viewState,
      PaymentState paymentState, SessionState sessionState, AttachmentDraft attachmentDraft,
      ScreenState screenState, OperativeSession operativeSession,
      SessionHolder sessionHolder, Flag flag, com.dorvibex.netcash.domain.entities.session4.SessionState paymentSessionState,
      com.dorvibex.netcash.domain.entities.state.SessionState userAdministrationSessionState, HttpClient httpClient, XmlHttpClient xmlHttpClient
  ) {
    // Passes the arguments straight through; parameter names here match the task's own
    // (approveReviewData, checkInquiryData), unlike the provider field names.
    return new ApproveReviewTask(requestScheduler, accountCache, transactionRepository, pagedDataSource, accountsSource, locationRepository, pendingPaymentsPresenter, transactionsRepository, deviceListSource, splitPagedDataSource, accountRepository, statementRepository, approveReviewData, screenCounterRepository, checkInquiryData, dashboardPreferences, sessionManager, session, attachmentCursor, viewState, paymentState, sessionState, attachmentDraft, screenState, operativeSession, sessionHolder, flag, paymentSessionState, userAdministrationSessionState, httpClient, xmlHttpClient);
  }
}
