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
 * 31 providers. The provider field names here do not follow the task's own field names; only
 * position links them. For example, tokenCacheProvider feeds the AccountsSource that the task
 * keeps as documentCache. Likewise, trackerProvider feeds the HttpClient that the task keeps as timer.
 * When adding or moving a dependency, go by type and position, not by name.
 */
public final class ApproveReviewTaskFactory implements Provider<ApproveReviewTask> {
  private final Provider<RequestScheduler> navigatorProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TransactionRepository> balanceCacheProvider;

  private final Provider<PagedDataSource> contactCacheProvider;

  /**
   * Supplies the AccountsSource that lands in the task's documentCache slot, fifth position.
   */
  private final Provider<AccountsSource> tokenCacheProvider;

  private final Provider<LocationRepository> documentCacheProvider;

  /**
   * Supplies the PendingPaymentsPresenter that the task stores as historyCache.
   */
  private final Provider<PendingPaymentsPresenter> statementCacheProvider;

  private final Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionCacheProvider;

  private final Provider<DeviceListSource> filterCacheProvider;

  private final Provider<SplitPagedDataSource> historyCacheProvider;

  private final Provider<AccountRepository> limitCacheProvider;

  private final Provider<StatementRepository> profileCacheProvider;

  /**
   * Supplies the ApproveReviewOperativeData that the task stores as approveReviewData and
   * invalidates first in resetModels.
   */
  private final Provider<ApproveReviewOperativeData> settingsCacheProvider;

  private final Provider<ScreenCounterRepository> sessionManagerProvider;

  private final Provider<CheckInquiryOperativeData> approveReviewDataProvider;

  private final Provider<DashboardPreferences> preferenceCacheProvider;

  private final Provider<SessionManager> riskProfileProvider;

  private final Provider<Session> checkInquiryDataProvider;

  private final Provider<AttachmentCursor> pendingTransfersProvider;

  private final Provider<ViewState> signatureRulesProvider;

  private final Provider<PaymentState> approvalRulesProvider;

  private final Provider<SessionState> limitPolicyProvider;

  private final Provider<AttachmentDraft> fraudCheckProvider;

  private final Provider<ScreenState> notifierProvider;

  private final Provider<OperativeSession> tokenStoreProvider;

  private final Provider<SessionHolder> accountLimitsProvider;

  private final Provider<Flag> authorizerProvider;

  /**
   * Supplies the payment SessionState passed in the statusUpdater position, ahead of auditLog, to match the
   * constructor.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> riskRulesProvider;

  /**
   * Supplies the user-administration SessionState passed as auditLog. In the argument list it follows the payment SessionState.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.state.SessionState> beneficiaryStoreProvider;

  /**
   * Supplies the HttpClient that the task stores as timer. Its reset() is the first call in the task's
   * run().
   */
  private final Provider<HttpClient> trackerProvider;

  /**
   * Supplies the XmlHttpClient that the task disconnects at the start of run().
   */
  private final Provider<XmlHttpClient> eventBusProvider;

  /**
   * Only stores the providers. None is called here and none is checked for null, so a null
   * provider fails only when get() runs.
   */
  public ApproveReviewTaskFactory(
      Provider<RequestScheduler> navigatorProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<TransactionRepository> balanceCacheProvider,
      Provider<PagedDataSource> contactCacheProvider,
      Provider<AccountsSource> tokenCacheProvider,
      Provider<LocationRepository> documentCacheProvider,
      Provider<PendingPaymentsPresenter> statementCacheProvider,
      Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionCacheProvider,
      Provider<DeviceListSource> filterCacheProvider,
      Provider<SplitPagedDataSource> historyCacheProvider,
      Provider<AccountRepository> limitCacheProvider,
      Provider<StatementRepository> profileCacheProvider,
      Provider<ApproveReviewOperativeData> settingsCacheProvider,
      Provider<ScreenCounterRepository> sessionManagerProvider,
      Provider<CheckInquiryOperativeData> approveReviewDataProvider,
      Provider<DashboardPreferences> preferenceCacheProvider,
      Provider<SessionManager> riskProfileProvider,
      Provider<Session> checkInquiryDataProvider,
      Provider<AttachmentCursor> pendingTransfersProvider,
      Provider<ViewState> signatureRulesProvider,
      Provider<PaymentState> approvalRulesProvider,
      Provider<SessionState> limitPolicyProvider,
      Provider<AttachmentDraft> fraudCheckProvider,
      Provider<ScreenState> notifierProvider,
      Provider<OperativeSession> tokenStoreProvider,
      Provider<SessionHolder> accountLimitsProvider,
      Provider<Flag> authorizerProvider,
      Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> riskRulesProvider,
      Provider<com.dorvibex.netcash.domain.entities.state.SessionState> beneficiaryStoreProvider,
      Provider<HttpClient> trackerProvider,
      Provider<XmlHttpClient> eventBusProvider
  ) {
    this.navigatorProvider = navigatorProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.contactCacheProvider = contactCacheProvider;
    this.tokenCacheProvider = tokenCacheProvider;
    this.documentCacheProvider = documentCacheProvider;
    this.statementCacheProvider = statementCacheProvider;
    this.transactionCacheProvider = transactionCacheProvider;
    this.filterCacheProvider = filterCacheProvider;
    this.historyCacheProvider = historyCacheProvider;
    this.limitCacheProvider = limitCacheProvider;
    this.profileCacheProvider = profileCacheProvider;
    this.settingsCacheProvider = settingsCacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.approveReviewDataProvider = approveReviewDataProvider;
    this.preferenceCacheProvider = preferenceCacheProvider;
    this.riskProfileProvider = riskProfileProvider;
    this.checkInquiryDataProvider = checkInquiryDataProvider;
    this.pendingTransfersProvider = pendingTransfersProvider;
    this.signatureRulesProvider = signatureRulesProvider;
    this.approvalRulesProvider = approvalRulesProvider;
    this.limitPolicyProvider = limitPolicyProvider;
    this.fraudCheckProvider = fraudCheckProvider;
    this.notifierProvider = notifierProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.accountLimitsProvider = accountLimitsProvider;
    this.authorizerProvider = authorizerProvider;
    this.riskRulesProvider = riskRulesProvider;
    this.beneficiaryStoreProvider = beneficiaryStoreProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Every call invokes each provider's get() exactly once, in parameter order, and returns a new
   * task. Whether two tasks share a dependency depends on what each provider returns. A provider
   * that throws stops construction, and the providers later in the list are not called.
   */
  @Override
  public ApproveReviewTask get() {
    // The 31 arguments are matched purely by position to newInstance. Their order must stay in
    // step with the field order of this class and with the newInstance parameters.
    return newInstance(navigatorProvider.get(), accountCacheProvider.get(), balanceCacheProvider.get(), contactCacheProvider.get(), tokenCacheProvider.get(), documentCacheProvider.get(), statementCacheProvider.get(), transactionCacheProvider.get(), filterCacheProvider.get(), historyCacheProvider.get(), limitCacheProvider.get(), profileCacheProvider.get(), settingsCacheProvider.get(), sessionManagerProvider.get(), approveReviewDataProvider.get(), preferenceCacheProvider.get(), riskProfileProvider.get(), checkInquiryDataProvider.get(), pendingTransfersProvider.get(), signatureRulesProvider.get(), approvalRulesProvider.get(), limitPolicyProvider.get(), fraudCheckProvider.get(), notifierProvider.get(), tokenStoreProvider.get(), accountLimitsProvider.get(), authorizerProvider.get(), riskRulesProvider.get(), beneficiaryStoreProvider.get(), trackerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It takes the providers in the same
   * positional order and does no checking.
   */
  public static ApproveReviewTaskFactory create(
      Provider<RequestScheduler> navigatorProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<TransactionRepository> balanceCacheProvider,
      Provider<PagedDataSource> contactCacheProvider,
      Provider<AccountsSource> tokenCacheProvider,
      Provider<LocationRepository> documentCacheProvider,
      Provider<PendingPaymentsPresenter> statementCacheProvider,
      Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionCacheProvider,
      Provider<DeviceListSource> filterCacheProvider,
      Provider<SplitPagedDataSource> historyCacheProvider,
      Provider<AccountRepository> limitCacheProvider,
      Provider<StatementRepository> profileCacheProvider,
      Provider<ApproveReviewOperativeData> settingsCacheProvider,
      Provider<ScreenCounterRepository> sessionManagerProvider,
      Provider<CheckInquiryOperativeData> approveReviewDataProvider,
      Provider<DashboardPreferences> preferenceCacheProvider,
      Provider<SessionManager> riskProfileProvider,
      Provider<Session> checkInquiryDataProvider,
      Provider<AttachmentCursor> pendingTransfersProvider,
      Provider<ViewState> signatureRulesProvider,
      Provider<PaymentState> approvalRulesProvider,
      Provider<SessionState> limitPolicyProvider,
      Provider<AttachmentDraft> fraudCheckProvider,
      Provider<ScreenState> notifierProvider,
      Provider<OperativeSession> tokenStoreProvider,
      Provider<SessionHolder> accountLimitsProvider,
      Provider<Flag> authorizerProvider,
      Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> riskRulesProvider,
      Provider<com.dorvibex.netcash.domain.entities.state.SessionState> beneficiaryStoreProvider,
      Provider<HttpClient> trackerProvider,
      Provider<XmlHttpClient> eventBusProvider
  ) {
    return new ApproveReviewTaskFactory(navigatorProvider, accountCacheProvider, balanceCacheProvider, contactCacheProvider, tokenCacheProvider, documentCacheProvider, statementCacheProvider, transactionCacheProvider, filterCacheProvider, historyCacheProvider, limitCacheProvider, profileCacheProvider, settingsCacheProvider, sessionManagerProvider, approveReviewDataProvider, preferenceCacheProvider, riskProfileProvider, checkInquiryDataProvider, pendingTransfersProvider, signatureRulesProvider, approvalRulesProvider, limitPolicyProvider, fraudCheckProvider, notifierProvider, tokenStoreProvider, accountLimitsProvider, authorizerProvider, riskRulesProvider, beneficiaryStoreProvider, trackerProvider, eventBusProvider);
  }

  /**
   * Builds a task directly from ready instances without any provider. Its parameter order mirrors
   * the ApproveReviewTask constructor, including statusUpdater before auditLog.
   */
  public static ApproveReviewTask newInstance(
      RequestScheduler navigator, AccountCache accountCache,
      TransactionRepository balanceCache, PagedDataSource contactCache,
      AccountsSource documentCache, LocationRepository filterCache,
      PendingPaymentsPresenter historyCache,
      com.dorvibex.netcash.transactions.repository.TransactionRepository limitCache,
      DeviceListSource profileCache, SplitPagedDataSource settingsCache,
      AccountRepository sessionManager, StatementRepository preferenceCache,
      ApproveReviewOperativeData approveReviewData,
      ScreenCounterRepository riskProfile, CheckInquiryOperativeData checkInquiryData,
      DashboardPreferences pendingTransfers, SessionManager signatureRules,
      Session approvalRules, AttachmentCursor limitPolicy, ViewState fraudCheck,
      PaymentState notifier, SessionState tokenStore, AttachmentDraft accountLimits,
      ScreenState authorizer, OperativeSession riskRules,
      SessionHolder beneficiaryStore, Flag tracker, com.dorvibex.netcash.domain.entities.session4.SessionState statusUpdater,
      com.dorvibex.netcash.domain.entities.state.SessionState auditLog, HttpClient timer, XmlHttpClient eventBus
  ) {
    // Passes the arguments straight through in constructor order. A change to the constructor's
    // parameter list must be repeated here and in get().
    return new ApproveReviewTask(navigator, accountCache, balanceCache, contactCache, documentCache, filterCache, historyCache, limitCache, profileCache, settingsCache, sessionManager, preferenceCache, approveReviewData, riskProfile, checkInquiryData, pendingTransfers, signatureRules, approvalRules, limitPolicy, fraudCheck, notifier, tokenStore, accountLimits, authorizer, riskRules, beneficiaryStore, tracker, statusUpdater, auditLog, timer, eventBus);
  }
}
