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
 * Task that, when run, calls timer.reset() and disconnects the XML client. It then clears eleven
 * caches, resets seventeen state holders, and finally passes a ReviewAction for itself to the
 * scheduler's cancel.
 */
public class ApproveReviewTask implements ReviewCallback {

  private final RequestScheduler navigator;
  private final AccountCache accountCache;
  private final TransactionRepository balanceCache;
  private final PagedDataSource contactCache;
  private final AccountsSource documentCache;
  private final LocationRepository filterCache;
  private final PendingPaymentsPresenter historyCache;
  private final com.dorvibex.netcash.transactions.repository.TransactionRepository limitCache;
  private final DeviceListSource profileCache;
  private final SplitPagedDataSource settingsCache;
  private final AccountRepository sessionManager;
  private final StatementRepository preferenceCache;
  private final ApproveReviewOperativeData approveReviewData;
  private final ScreenCounterRepository riskProfile;
  private final CheckInquiryOperativeData checkInquiryData;
  private final DashboardPreferences pendingTransfers;
  private final SessionManager signatureRules;
  private final Session approvalRules;
  private final AttachmentCursor limitPolicy;
  private final ViewState fraudCheck;
  private final PaymentState notifier;
  private final SessionState tokenStore;
  private final AttachmentDraft accountLimits;
  private final ScreenState authorizer;
  private final OperativeSession riskRules;
  private final SessionHolder beneficiaryStore;
  private final Flag tracker;
  private final com.dorvibex.netcash.domain.entities.state.SessionState auditLog;
  private final com.dorvibex.netcash.domain.entities.session4.SessionState statusUpdater;
  private final HttpClient timer;
  private final XmlHttpClient eventBus;

  /**
   * Parameters take statusUpdater before auditLog, which is the reverse of the field order.
   * ApproveReviewTaskFactory passes arguments by position, so any reordering here must also be
   * made in its newInstance call.
   */
  @Inject
  public ApproveReviewTask(
      RequestScheduler navigator,
      AccountCache accountCache,
      TransactionRepository balanceCache,
      PagedDataSource contactCache,
      AccountsSource documentCache,
      LocationRepository filterCache,
      PendingPaymentsPresenter historyCache,
      com.dorvibex.netcash.transactions.repository.TransactionRepository limitCache,
      DeviceListSource profileCache,
      SplitPagedDataSource settingsCache,
      AccountRepository sessionManager,
      StatementRepository preferenceCache,
      ApproveReviewOperativeData approveReviewData,
      ScreenCounterRepository riskProfile,
      CheckInquiryOperativeData checkInquiryData,
      DashboardPreferences pendingTransfers,
      SessionManager signatureRules,
      Session approvalRules,
      AttachmentCursor limitPolicy,
      ViewState fraudCheck,
      PaymentState notifier,
      SessionState tokenStore,
      AttachmentDraft accountLimits,
      ScreenState authorizer,
      OperativeSession riskRules,
      SessionHolder beneficiaryStore,
      Flag tracker,
      com.dorvibex.netcash.domain.entities.session4.SessionState statusUpdater,
      com.dorvibex.netcash.domain.entities.state.SessionState auditLog,
      HttpClient timer,
      XmlHttpClient eventBus
  ) {
    this.navigator = navigator;
    this.accountCache = accountCache;
    this.balanceCache = balanceCache;
    this.contactCache = contactCache;
    this.documentCache = documentCache;
    this.filterCache = filterCache;
    this.historyCache = historyCache;
    this.limitCache = limitCache;
    this.profileCache = profileCache;
    this.settingsCache = settingsCache;
    this.sessionManager = sessionManager;
    this.preferenceCache = preferenceCache;
    this.approveReviewData = approveReviewData;
    this.riskProfile = riskProfile;
    this.checkInquiryData = checkInquiryData;
    this.pendingTransfers = pendingTransfers;
    this.signatureRules = signatureRules;
    this.approvalRules = approvalRules;
    this.limitPolicy = limitPolicy;
    this.fraudCheck = fraudCheck;
    this.notifier = notifier;
    this.tokenStore = tokenStore;
    this.accountLimits = accountLimits;
    this.authorizer = authorizer;
    this.riskRules = riskRules;
    this.beneficiaryStore = beneficiaryStore;
    this.tracker = tracker;
    this.statusUpdater = statusUpdater;
    this.auditLog = auditLog;
    this.timer = timer;
    this.eventBus = eventBus;
  }

  /**
   * This runs first in run(), so the client is already disconnected before any cache or model is
   * touched.
   */
  private void startServices() {
    timer.reset();
    eventBus.disconnect();
  }

  /**
   * Each holder is cleared independently. An exception from one leaves the later ones in this list
   * untouched.
   */
  private void resetModels() {
    approveReviewData.invalidate();
    riskProfile.clearCache();
    checkInquiryData.reset();
    pendingTransfers.clear();
    signatureRules.reset();
    approvalRules.reset();
    limitPolicy.reset();
    fraudCheck.reset();
    notifier.reset();
    tokenStore.reset();
    accountLimits.reset();
    authorizer.reset();
    riskRules.reset();
    beneficiaryStore.clear();
    tracker.reset();
    auditLog.reset();
    statusUpdater.clear();
  }

  /**
   * These caches are cleared before the models are reset. An exception here skips resetModels and
   * the cancel call entirely.
   */
  private void clearCaches() {
    accountCache.clearAll();
    balanceCache.clearCache();
    contactCache.clearCache();
    documentCache.reset();
    filterCache.clearCache();
    historyCache.resetAllPagers();
    limitCache.clearAll();
    profileCache.clear();
    settingsCache.clearPending();
    sessionManager.clearCache();
    preferenceCache.clearCache();
  }

  /**
   * Order is services, then caches, then models, then the cancel call. The ReviewAction is built
   * only after all clearing finishes. Any exception stops the sequence, and no cancel is issued.
   */
  @Override public void run() {
    startServices();
    clearCaches();
    resetModels();
    navigator.cancel(new ReviewAction(this));
  }

  /**
   * Returns the same constant for every instance, whatever its state.
   */
  @Override public int getId() {
    return 876;
  }
}
