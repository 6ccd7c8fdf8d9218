package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping2.ValueDateTransactionMapper;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.n.c.o.checks.TransactionDetailTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds CheckInquiryDetailPresenter from twenty-five providers. The first fifteen feed
 * its constructor, and the last ten are set on the base presenter afterwards through
 * PresenterInjector.
 */
public final class CheckInquiryDetailPresenterFactory implements Provider {
  private final Provider<PresenterHost> context;

  private final Provider<TransactionDetailTask> checkView;

  private final Provider<ResumeDetailTask> checkActions;

  private final Provider<ResumeSubmitTask> checkStatusMapper;

  private final Provider<ActionHandler> eventBus;

  private final Provider<ValueDateTransactionMapper> checkRepository;

  private final Provider<FragmentFlowContract> viewHandle;

  private final Provider<ResourceProvider> baseContext;

  private final Provider<CheckInquiryOperativeData> operativeData;

  private final Provider<PaymentState> accountRepository;

  private final Provider<SessionHolder> checkBus;

  private final Provider<PaymentResumeView> feeUseCase;

  private final Provider<OperateRouter> sessionStore;

  private final Provider<SortedListPresenter> navigation;

  private final Provider<PermissionChecker> statusStore;

  private final Provider<ScreenCounterRepository> statusUseCase;

  private final Provider<AuthState> amountUseCase;

  private final Provider<SessionManager> historyUseCase;

  private final Provider<ActivityNavigator> limitUseCase;

  private final Provider<ReviewCallback> notificationUseCase;

  private final Provider<ResetPasswordRequest> tokenStore;

  private final Provider<SyncRequest> busHandler;

  private final Provider<RequestScheduler> cardStore;

  private final Provider<SessionTimeoutControl> appContext;

  private final Provider<ActionHandler> eventBusHandler;

  /**
   * Providers are stored unresolved and asked for values only inside get(), so each get() call
   * queries every provider again. Whether that yields new objects depends on how each provider is
   * bound.
   */
  public CheckInquiryDetailPresenterFactory(
      Provider<PresenterHost> context,
      Provider<TransactionDetailTask> checkView,
      Provider<ResumeDetailTask> checkActions,
      Provider<ResumeSubmitTask> checkStatusMapper,
      Provider<ActionHandler> eventBus,
      Provider<ValueDateTransactionMapper> checkRepository,
      Provider<FragmentFlowContract> viewHandle,
      Provider<ResourceProvider> baseContext,
      Provider<CheckInquiryOperativeData> operativeData,
      Provider<PaymentState> accountRepository,
      Provider<SessionHolder> checkBus,
      Provider<PaymentResumeView> feeUseCase,
      Provider<OperateRouter> sessionStore,
      Provider<SortedListPresenter> navigation,
      Provider<PermissionChecker> statusStore,
      Provider<ScreenCounterRepository> statusUseCase,
      Provider<AuthState> amountUseCase,
      Provider<SessionManager> historyUseCase,
      Provider<ActivityNavigator> limitUseCase,
      Provider<ReviewCallback> notificationUseCase,
      Provider<ResetPasswordRequest> tokenStore,
      Provider<SyncRequest> busHandler,
      Provider<RequestScheduler> cardStore,
      Provider<SessionTimeoutControl> appContext,
      Provider<ActionHandler> eventBusHandler) {
    this.context = context;
    this.checkView = checkView;
    this.checkActions = checkActions;
    this.checkStatusMapper = checkStatusMapper;
    this.eventBus = eventBus;
    this.checkRepository = checkRepository;
    this.viewHandle = viewHandle;
    this.baseContext = baseContext;
    this.operativeData = operativeData;
    this.accountRepository = accountRepository;
    this.checkBus = checkBus;
    this.feeUseCase = feeUseCase;
    this.sessionStore = sessionStore;
    this.navigation = navigation;
    this.statusStore = statusStore;
    this.statusUseCase = statusUseCase;
    this.amountUseCase = amountUseCase;
    this.historyUseCase = historyUseCase;
    this.limitUseCase = limitUseCase;
    this.notificationUseCase = notificationUseCase;
    this.tokenStore = tokenStore;
    this.busHandler = busHandler;
    this.cardStore = cardStore;
    this.appContext = appContext;
    this.eventBusHandler = eventBusHandler;
  }

  @Override
  public CheckInquiryDetailPresenter get() {
    // Arguments match newPresenter by position and type, not by field name. checkView supplies the
    // TransactionDetailTask, checkStatusMapper the ResumeSubmitTask, and baseContext the
    // ResourceProvider. The setters below run only after construction, so the constructor cannot
    // rely on them.
    CheckInquiryDetailPresenter instance = newPresenter(context.get(), checkView.get(), checkActions.get(), checkStatusMapper.get(), eventBus.get(), checkRepository.get(), viewHandle.get(), baseContext.get(), operativeData.get(), accountRepository.get(), checkBus.get(), feeUseCase.get(), sessionStore.get(), navigation.get(), statusStore.get());
    // Inject the dependencies of the base presenter
    PresenterInjector.setAccountSettings(instance, statusUseCase.get());
    PresenterInjector.setPaymentSession(instance, amountUseCase.get());
    PresenterInjector.setPreferences(instance, historyUseCase.get());
    PresenterInjector.setNavigator(instance, limitUseCase.get());
    PresenterInjector.setDataLoader(instance, notificationUseCase.get());
    PresenterInjector.setPaymentEventHandler(instance, tokenStore.get());
    PresenterInjector.setReceiptHandler(instance, busHandler.get());
    PresenterInjector.setEventPoster(instance, cardStore.get());
    // appContext here is the SessionTimeoutControl provider, unrelated to the ResourceProvider
    // passed to the constructor.
    PresenterInjector.setLoadingIndicator(instance, appContext.get());
    // eventBus and eventBusHandler are both ActionHandler providers. eventBus goes to the
    // constructor and eventBusHandler to setRefresher, so swapping them type-checks but changes
    // which handler each role gets.
    PresenterInjector.setRefresher(instance, eventBusHandler.get());
    return instance;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static CheckInquiryDetailPresenterFactory create(
      Provider<PresenterHost> context,
      Provider<TransactionDetailTask> checkView,
      Provider<ResumeDetailTask> checkActions,
      Provider<ResumeSubmitTask> checkStatusMapper,
      Provider<ActionHandler> eventBus,
      Provider<ValueDateTransactionMapper> checkRepository,
      Provider<FragmentFlowContract> viewHandle,
      Provider<ResourceProvider> baseContext,
      Provider<CheckInquiryOperativeData> operativeData,
      Provider<PaymentState> accountRepository,
      Provider<SessionHolder> checkBus,
      Provider<PaymentResumeView> feeUseCase,
      Provider<OperateRouter> sessionStore,
      Provider<SortedListPresenter> navigation,
      Provider<PermissionChecker> statusStore,
      Provider<ScreenCounterRepository> statusUseCase,
      Provider<AuthState> amountUseCase,
      Provider<SessionManager> historyUseCase,
      Provider<ActivityNavigator> limitUseCase,
      Provider<ReviewCallback> notificationUseCase,
      Provider<ResetPasswordRequest> tokenStore,
      Provider<SyncRequest> busHandler,
      Provider<RequestScheduler> cardStore,
      Provider<SessionTimeoutControl> appContext,
      Provider<ActionHandler> eventBusHandler) {
    return new CheckInquiryDetailPresenterFactory(context, checkView, checkActions, checkStatusMapper, eventBus, checkRepository, viewHandle, baseContext, operativeData, accountRepository, checkBus, feeUseCase, sessionStore, navigation, statusStore, statusUseCase, amountUseCase, historyUseCase, limitUseCase, notificationUseCase, tokenStore, busHandler, cardStore, appContext, eventBusHandler);
  }

  /**
   * Builds the presenter without the PresenterInjector setters. An instance made here directly has
   * none of the base-presenter dependencies that get() adds.
   */
  public static CheckInquiryDetailPresenter newPresenter(PresenterHost context,
      TransactionDetailTask checkStatusMapper, ResumeDetailTask checkActions,
      ResumeSubmitTask checkUseCase, ActionHandler bus, ValueDateTransactionMapper cardMapper,
      FragmentFlowContract viewHandle, ResourceProvider appContext,
      CheckInquiryOperativeData checkData, PaymentState resultStore,
      SessionHolder checkBus, PaymentResumeView checkRepository, OperateRouter sessionStore,
      SortedListPresenter navigation, PermissionChecker statusStore) {
    // This order must follow the CheckInquiryDetailPresenter constructor, which takes the
    // TransactionDetailTask before the ResumeDetailTask and the ResumeSubmitTask.
    return new CheckInquiryDetailPresenter(context, checkStatusMapper, checkActions, checkUseCase, bus, cardMapper, viewHandle, appContext, checkData, resultStore, checkBus, checkRepository, sessionStore, navigation, statusStore);
  }
}
