/*
 * Wires a LockboxFilterPresenter from twenty stored providers in two steps. get() resolves the
 * constructor dependencies and builds the presenter through newInstance. It then resolves the rest
 * and hands each one to a single PresenterInjector setter on the new instance, so the presenter is
 * fully wired only when get() returns. newInstance can be called on its own, but then none of
 * those setters is applied. The constructor and create are two equivalent ways to build the
 * factory, and both only store the providers.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks2.ConfirmableTask;
import com.dorvibex.netcash.tasks2.PlainTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds LockboxFilterPresenter. Ten providers feed its constructor and ten are applied afterwards
 * through PresenterInjector. Each get() call resolves every provider again. The raw Provider type
 * lets get() declare the concrete presenter type.
 */
public final class LockboxFilterPresenterFactory implements Provider {
  /**
   * Supplies the host that newInstance receives first. The first ten fields, through
   * fragmentFlowContract, feed newInstance in declaration order.
   */
  private final Provider<PresenterHost> presenterHost;

  private final Provider<ReportNavigator> reportNavigator;

  private final Provider<ConfirmableTask> confirmableTask;

  private final Provider<SessionState> sessionState;

  private final Provider<ActionHandler> actionHandler;

  private final Provider<ResourceProvider> resources;

  private final Provider<PlainTask> plainTask;

  private final Provider<DateHelper> dateHelper;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<FragmentFlowContract> fragmentFlowContract;

  /**
   * From here on, no provider is passed to the constructor; each one feeds exactly one
   * PresenterInjector setter in get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> navigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  /**
   * A second ActionHandler provider, separate from actionHandler: this one goes to setRefresher,
   * while actionHandler goes to the constructor. Because both have the same type, swapping them
   * still compiles.
   */
  private final Provider<ActionHandler> refresher;

  /**
   * Stores each provider without calling it, so nothing is resolved until get(). No argument is
   * checked, so a null provider fails with NullPointerException only when get() reaches it.
   */
  public LockboxFilterPresenterFactory(Provider<PresenterHost> presenterHost,
      Provider<ReportNavigator> reportNavigator, Provider<ConfirmableTask> confirmableTask,
      Provider<SessionState> sessionState, Provider<ActionHandler> actionHandler,
      Provider<ResourceProvider> resources, Provider<PlainTask> plainTask,
      Provider<DateHelper> dateHelper, Provider<DateFormatter> dateFormatter,
      Provider<FragmentFlowContract> fragmentFlowContract,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
    this.presenterHost = presenterHost;
    this.reportNavigator = reportNavigator;
    this.confirmableTask = confirmableTask;
    this.sessionState = sessionState;
    this.actionHandler = actionHandler;
    this.resources = resources;
    this.plainTask = plainTask;
    this.dateHelper = dateHelper;
    this.dateFormatter = dateFormatter;
    this.fragmentFlowContract = fragmentFlowContract;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.navigator = navigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.refresher = refresher;
  }

  /**
   * Static entry point equivalent to the constructor. Arguments are forwarded by position, and the
   * two ActionHandler providers share a type, so this order must match the constructor's exactly
   * or the two would silently trade places.
   */
  public static LockboxFilterPresenterFactory create(Provider<PresenterHost> presenterHost,
      Provider<ReportNavigator> reportNavigator, Provider<ConfirmableTask> confirmableTask,
      Provider<SessionState> sessionState, Provider<ActionHandler> actionHandler,
      Provider<ResourceProvider> resources, Provider<PlainTask> plainTask,
      Provider<DateHelper> dateHelper, Provider<DateFormatter> dateFormatter,
      Provider<FragmentFlowContract> fragmentFlowContract,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresher) {
    return new LockboxFilterPresenterFactory(presenterHost, reportNavigator, confirmableTask,
        sessionState, actionHandler, resources, plainTask, dateHelper, dateFormatter,
        fragmentFlowContract, screenCounterRepository, authState, sessionManager, navigator,
        reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl,
        refresher);
  }

  /**
   * Builds the presenter from objects that are already resolved and runs no PresenterInjector
   * setter, so a caller using it directly must apply those setters itself. Each call creates a new
   * presenter.
   */
  public static LockboxFilterPresenter newInstance(PresenterHost presenterHost,
      ReportNavigator reportNavigator, ConfirmableTask confirmableTask,
      SessionState sessionState, ActionHandler actionHandler, ResourceProvider resources,
      PlainTask plainTask, DateHelper dateHelper, DateFormatter dateFormatter,
      FragmentFlowContract fragmentFlowContract) {
    return new LockboxFilterPresenter(presenterHost, reportNavigator, confirmableTask,
        sessionState, actionHandler, resources, plainTask, dateHelper, dateFormatter,
        fragmentFlowContract);
  }

  @Override
  public LockboxFilterPresenter get() {
    // Java evaluates the arguments left to right, so the ten constructor providers are resolved in
    // this order, each once per call, before any setter runs.
    LockboxFilterPresenter instance = newInstance(presenterHost.get(), reportNavigator.get(), confirmableTask.get(), sessionState.get(), actionHandler.get(), resources.get(), plainTask.get(), dateHelper.get(), dateFormatter.get(), fragmentFlowContract.get());
    // The setters run only after construction, on the finished instance, and each one receives the
    // result of a fresh get() on its own provider every time this method runs.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    PresenterInjector.setNavigator(instance, navigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, refresher.get());
    // The presenter is returned only after all ten setters have run, so a caller of get() never
    // receives an instance on which some setters are missing.
    return instance;
  }
}
