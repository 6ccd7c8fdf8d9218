/*
 * Clears and resets a set of network clients, caches and state holders in one pass when run as a
 * Task. The @Inject constructor, or ApproveReviewTaskFactory, supplies thirty-one collaborators,
 * each kept in a final field, and run() drives them through three private helpers in a fixed
 * sequence before the scheduler is called. The task holds no mutable state of its own, so running
 * the same instance again repeats the whole sequence against the same collaborators. Three
 * distinct SessionState classes and two TransactionRepository classes are in play, told apart only
 * by package.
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

import javax.inject.Inject;

/**
 * Task that, when run, calls httpClient.reset() and disconnects the XML client. It then clears eleven
 * caches, resets seventeen state holders, and finally passes a ReviewAction for itself to the
 * scheduler's cancel.
 */
public class ApproveReviewTask implements ReviewCallback {

  /**
   * Used only in run()'s final call, after every cache and state holder has been cleared.
   */
  private final RequestScheduler requestScheduler;
  private final AccountCache accountCache;
  private final TransactionRepository transactionRepository;
  private final PagedDataSource pagedDataSource;
  private final AccountsSource accountsSource;
  private final LocationRepository locationRepository;
  private final PendingPaymentsPresenter pendingPaymentsPresenter;
  /**
   * Fully qualified because the imported TransactionRepository, held in transactionRepository, is
   * a different class from the transaction.repository package; this one comes from
   * transactions.repository, and clearCaches() calls clearAll() on it instead of clearCache().
   */
  private final com.dorvibex.netcash.transactions.repository.TransactionRepository transactionsRepository;
  private final DeviceListSource deviceListSource;
  private final SplitPagedDataSource splitPagedDataSource;
  private final AccountRepository accountRepository;
  private final StatementRepository statementRepository;
  /**
   * Filled from the factory's approveReviewOperativeDataProvider; resetModels() calls invalidate()
   * on it rather than reset().
   */
  private final ApproveReviewOperativeData approveReviewData;
  private final ScreenCounterRepository screenCounterRepository;
  private final CheckInquiryOperativeData checkInquiryData;
  private final DashboardPreferences dashboardPreferences;
  private final SessionManager sessionManager;
  private final Session session;
  private final AttachmentCursor attachmentCursor;
  private final ViewState viewState;
  private final PaymentState paymentState;
  /**
   * The imported SessionState from the session package; the two fields further down are other
   * SessionState classes, from the state and session4 packages.
   */
  private final SessionState sessionState;
  private final AttachmentDraft attachmentDraft;
  private final ScreenState screenState;
  private final OperativeSession operativeSession;
  private final SessionHolder sessionHolder;
  private final Flag flag;
  /**
   * Declared before paymentSessionState, yet the constructor takes them the other way round;
   * assignment is by name, so each field still gets the right object.
   */
  private final com.dorvibex.netcash.domain.entities.state.SessionState userAdministrationSessionState;
  private final com.dorvibex.netcash.domain.entities.session4.SessionState paymentSessionState;
  private final HttpClient httpClient;
  private final XmlHttpClient xmlHttpClient;

  /**
   * Parameters take paymentSessionState before userAdministrationSessionState, which is the reverse of the field order.
   * ApproveReviewTaskFactory passes arguments by position, so any reordering here must also be
   * made in its newInstance call.
   */
  @Inject
  public ApproveReviewTask(
      RequestScheduler requestScheduler,
      AccountCache accountCache,
      TransactionRepository transactionRepository,
      PagedDataSource pagedDataSource,
      AccountsSource accountsSource,
      LocationRepository locationRepository,
      PendingPaymentsPresenter pendingPaymentsPresenter,
      com.dorvibex.netcash.transactions.repository.TransactionRepository transactionsRepository,
      DeviceListSource deviceListSource,
      SplitPagedDataSource splitPagedDataSource,
      AccountRepository accountRepository,
      StatementRepository statementRepository,
      ApproveReviewOperativeData approveReviewData,
      ScreenCounterRepository screenCounterRepository,
      CheckInquiryOperativeData checkInquiryData,
      DashboardPreferences dashboardPreferences,
      SessionManager sessionManager,
      Session session,
      AttachmentCursor attachmentCursor,
      ViewState viewState,
      PaymentState paymentState,
      SessionState sessionState,
      AttachmentDraft attachmentDraft,
      ScreenState screenState,
      OperativeSession operativeSession,
      SessionHolder sessionHolder,
      Flag flag,
      com.dorvibex.netcash.domain.entities.session4.SessionState paymentSessionState,
      com.dorvibex.netcash.domain.entities.state.SessionState userAdministrationSessionState,
      HttpClient httpClient,
      XmlHttpClient xmlHttpClient
  ) {
    // Arguments are stored without checks; a null one shows up only as a NullPointerException when
    // run() reaches its call.
    this.requestScheduler = requestScheduler;
    this.accountCache = accountCache;
    this.transactionRepository = transactionRepository;
    this.pagedDataSource = pagedDataSource;
    this.accountsSource = accountsSource;
    this.locationRepository = locationRepository;
    this.pendingPaymentsPresenter = pendingPaymentsPresenter;
    this.transactionsRepository = transactionsRepository;
    this.deviceListSource = deviceListSource;
    this.splitPagedDataSource = splitPagedDataSource;
    this.accountRepository = accountRepository;
    this.statementRepository = statementRepository;
    this.approveReviewData = approveReviewData;
    this.screenCounterRepository = screenCounterRepository;
    this.checkInquiryData = checkInquiryData;
    this.dashboardPreferences = dashboardPreferences;
    this.sessionManager = sessionManager;
    this.session = session;
    this.attachmentCursor = attachmentCursor;
    this.viewState = viewState;
    this.paymentState = paymentState;
    this.sessionState = sessionState;
    this.attachmentDraft = attachmentDraft;
    this.screenState = screenState;
    this.operativeSession = operativeSession;
    this.sessionHolder = sessionHolder;
    this.flag = flag;
    this.paymentSessionState = paymentSessionState;
    this.userAdministrationSessionState = userAdministrationSessionState;
    this.httpClient = httpClient;
    this.xmlHttpClient = xmlHttpClient;
  }

  /**
   * Touches only the two network clients; as run()'s first step, both are reset and disconnected
   * before any cache or state holder is cleared.
   */
  private void startServices() {
    httpClient.reset();
    xmlHttpClient.disconnect();
  }

  /**
   * Each holder has its own method name here (invalidate, clearCache, reset, clear), so a
   * replacement collaborator must keep the exact method this code calls on it.
   */
  private void resetModels() {
    approveReviewData.invalidate();
    screenCounterRepository.clearCache();
    checkInquiryData.reset();
    dashboardPreferences.clear();
    sessionManager.reset();
    session.reset();
    attachmentCursor.reset();
    viewState.reset();
    paymentState.reset();
    sessionState.reset();
    attachmentDraft.reset();
    screenState.reset();
    operativeSession.reset();
    sessionHolder.clear();
    flag.reset();
    // The two qualified SessionState fields are handled differently: the state one gets reset(),
    // while the session4 one gets clear() on the next line.
    userAdministrationSessionState.reset();
    paymentSessionState.clear();
  }

  /**
   * Runs before resetModels(); the presenter's resetAllPagers() and the split source's
   * clearPending() are counted among these cache calls.
   */
  private void clearCaches() {
    accountCache.clearAll();
    transactionRepository.clearCache();
    pagedDataSource.clearCache();
    accountsSource.reset();
    locationRepository.clearCache();
    pendingPaymentsPresenter.resetAllPagers();
    transactionsRepository.clearAll();
    deviceListSource.clear();
    splitPagedDataSource.clearPending();
    accountRepository.clearCache();
    statementRepository.clearCache();
  }

  /**
   * Steps run strictly in sequence on the calling thread; if any call throws, the remaining ones,
   * including the cancel, are skipped and the exception leaves run().
   */
  @Override public void run() {
    startServices();
    clearCaches();
    resetModels();
    // A fresh ReviewAction wrapping this task is built on every run, so the scheduler receives the
    // task itself inside the event.
    requestScheduler.cancel(new ReviewAction(this));
  }

  /**
   * Returns the constant 876 for every instance; it depends on no field.
   */
  @Override public int getId() {
    return 876;
  }
}
