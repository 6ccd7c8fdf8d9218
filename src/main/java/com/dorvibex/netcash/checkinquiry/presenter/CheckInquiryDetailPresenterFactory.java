/*
 * Wires CheckInquiryDetailPresenter for dependency injection. The constructor only stores
 * providers, and nothing is drawn from them until get() runs. get() passes the constructor values
 * by position through newPresenter and then hands the base-presenter values to PresenterInjector.
 * Each provider's get() runs once per presenter built. create() is a static shorthand for the
 * constructor, and newPresenter builds a presenter without the setter step.
 */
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
  /**
   * Its value reaches BasePresenter through the presenter's super(context) call.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * Becomes checkStatusMapper, the task the presenter configures with the receipt and dispatches
   * on each refresh.
   */
  private final Provider<TransactionDetailTask> transactionDetailTaskProvider;

  /**
   * Becomes checkActions, the task requestStop dispatches with the stored AccountInfo.
   */
  private final Provider<ResumeDetailTask> resumeDetailTaskProvider;

  /**
   * Becomes checkUseCase, the task onCancel dispatches with the AccountInfo and reason.
   */
  private final Provider<ResumeSubmitTask> resumeSubmitTaskProvider;

  /**
   * Becomes bus, paused before each dispatch and released in every event handler of the presenter.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Becomes cardMapper, which turns the receipt into the StopPaymentDetailModel shown on refresh.
   */
  private final Provider<ValueDateTransactionMapper> valueDateTransactionMapperProvider;

  /**
   * Becomes viewHandle, whose history closeScreen clears.
   */
  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  /**
   * Stored as context in the presenter, where it resolves the unknown-error string.
   */
  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Holds the receipt the presenter shows and routes on; the presenter also writes the loaded
   * detail back into it.
   */
  private final Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  /**
   * Becomes resultStore, which gathers reason, action, summary, processing flag and responses.
   */
  private final Provider<PaymentState> paymentStateProvider;

  /**
   * Becomes checkBus, where onCancel sets the CANCEL_STOP product and the VALIDATE filter.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * Becomes checkRepository, dispatched when a resume list event reports enabled.
   */
  private final Provider<PaymentResumeView> paymentResumeViewProvider;

  /**
   * Becomes sessionStore, the router that opens the photocopy and single-sign screens.
   */
  private final Provider<OperateRouter> operateRouterProvider;

  /**
   * Becomes navigation, cleared when the screen closes.
   */
  private final Provider<SortedListPresenter> sortedListPresenterProvider;

  /**
   * Becomes statusStore, whose check on the receipt's reference number decides the route for a
   * stopped check.
   */
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<ActionHandler> refresherProvider;

  public CheckInquiryDetailPresenterFactory(
      Provider<PresenterHost> presenterHostProvider,
      Provider<TransactionDetailTask> transactionDetailTaskProvider,
      Provider<ResumeDetailTask> resumeDetailTaskProvider,
      Provider<ResumeSubmitTask> resumeSubmitTaskProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ValueDateTransactionMapper> valueDateTransactionMapperProvider,
      Provider<FragmentFlowContract> fragmentFlowContractProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<SortedListPresenter> sortedListPresenterProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    // Only references are stored; no dependency is created until get() is called.
    this.presenterHostProvider = presenterHostProvider;
    this.transactionDetailTaskProvider = transactionDetailTaskProvider;
    this.resumeDetailTaskProvider = resumeDetailTaskProvider;
    this.resumeSubmitTaskProvider = resumeSubmitTaskProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.valueDateTransactionMapperProvider = valueDateTransactionMapperProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.resourcesProvider = resourcesProvider;
    this.checkInquiryOperativeDataProvider = checkInquiryOperativeDataProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.paymentResumeViewProvider = paymentResumeViewProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.sortedListPresenterProvider = sortedListPresenterProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  @Override
  public CheckInquiryDetailPresenter get() {
    // The setters below run only after construction, so the constructor cannot rely on them.
    CheckInquiryDetailPresenter instance = newPresenter(presenterHostProvider.get(), transactionDetailTaskProvider.get(), resumeDetailTaskProvider.get(), resumeSubmitTaskProvider.get(), actionHandlerProvider.get(), valueDateTransactionMapperProvider.get(), fragmentFlowContractProvider.get(), resourcesProvider.get(), checkInquiryOperativeDataProvider.get(), paymentStateProvider.get(), sessionHolderProvider.get(), paymentResumeViewProvider.get(), operateRouterProvider.get(), sortedListPresenterProvider.get(), permissionCheckerProvider.get());
    // Inject the dependencies of the base presenter
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    // Each setter call draws its own value, so the setters and the constructor may receive
    // separate instances wherever a provider is unscoped.
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // actionHandlerProvider and refresherProvider are both ActionHandler providers. The first goes
    // to the constructor and refresherProvider to setRefresher, so swapping them type-checks but
    // changes which handler each role gets.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }

  /**
   * Takes the same twenty-five providers in exactly the constructor's order and forwards them
   * unchanged.
   */
  public static CheckInquiryDetailPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<TransactionDetailTask> transactionDetailTaskProvider,
      Provider<ResumeDetailTask> resumeDetailTaskProvider,
      Provider<ResumeSubmitTask> resumeSubmitTaskProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ValueDateTransactionMapper> valueDateTransactionMapperProvider,
      Provider<FragmentFlowContract> fragmentFlowContractProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentResumeView> paymentResumeViewProvider,
      Provider<OperateRouter> operateRouterProvider,
      Provider<SortedListPresenter> sortedListPresenterProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new CheckInquiryDetailPresenterFactory(presenterHostProvider, transactionDetailTaskProvider, resumeDetailTaskProvider, resumeSubmitTaskProvider, actionHandlerProvider, valueDateTransactionMapperProvider, fragmentFlowContractProvider, resourcesProvider, checkInquiryOperativeDataProvider, paymentStateProvider, sessionHolderProvider, paymentResumeViewProvider, operateRouterProvider, sortedListPresenterProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Builds a presenter without the ten base-presenter values. The parameter names match the
   * presenter's fields, but the values are still matched by position.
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
