/*
 * Assembles a PositivePayAccountsPresenter from sixteen stored providers. get() builds the
 * presenter through newInstance from six providers, then passes the other ten values to
 * PresenterInjector setters, all before the presenter is returned. create and the constructor only
 * store providers, so no provider is asked for a value until get() runs. Two pairs of providers
 * share a type, ActivityNavigator and ActionHandler, so their positions in the argument lists
 * decide which one reaches which slot.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.report.mapping.AccountSelectionAdapter;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds a new PositivePayAccountsPresenter on each get() call. The type of each provider field
 * decides what it supplies, not its name.
 */
public final class PositivePayAccountsPresenterFactory
    implements Provider {
  /**
   * First of the six constructor-bound providers; their order here matches the parameter order of
   * newInstance.
   */
  private final Provider<PresenterHost> presenterHost;

  /**
   * Supplies the TransactionFilterContract passed second, under the newInstance parameter name
   * listRepository.
   */
  private final Provider<TransactionFilterContract> transactionFilterContract;

  private final Provider<SessionState> sessionState;

  private final Provider<AccountSelectionAdapter> accountSelectionAdapter;

  /**
   * Reaches newInstance as its fifth argument, where the parameter is named eventBus.
   */
  private final Provider<ActionHandler> actionHandler;

  /**
   * This field holds a Provider<ActivityNavigator>, just like navigator. This one feeds
   * the constructor, and navigator feeds setNavigator.
   */
  private final Provider<ActivityNavigator> activityNavigator;

  /**
   * First of the ten providers applied after construction, through setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  /**
   * Supplies the AuthState that setPaymentSession receives.
   */
  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> navigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  /**
   * Supplies the RequestScheduler that setEventPoster receives.
   */
  private final Provider<RequestScheduler> requestScheduler;

  /**
   * Goes to setLoadingIndicator, the ninth setter call.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  /**
   * The second Provider<ActionHandler>. actionHandler goes to the constructor, and this one goes to
   * setRefresher.
   */
  private final Provider<ActionHandler> refresher;

  /**
   * Stores each provider without calling it; values are requested only inside get(), once per
   * provider per call.
   */
  public PositivePayAccountsPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<TransactionFilterContract> transactionFilterContractProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<AccountSelectionAdapter> accountSelectionAdapterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.presenterHost = presenterHostProvider;
    this.transactionFilterContract = transactionFilterContractProvider;
    this.sessionState = sessionStateProvider;
    this.accountSelectionAdapter = accountSelectionAdapterProvider;
    this.actionHandler = actionHandlerProvider;
    this.activityNavigator = activityNavigatorProvider;
    this.screenCounterRepository = screenCounterRepositoryProvider;
    this.authState = authStateProvider;
    this.sessionManager = sessionManagerProvider;
    this.navigator = navigatorProvider;
    this.reviewCallback = reviewCallbackProvider;
    this.resetPasswordRequest = resetPasswordRequestProvider;
    this.syncRequest = syncRequestProvider;
    this.requestScheduler = requestSchedulerProvider;
    this.sessionTimeoutControl = sessionTimeoutControlProvider;
    this.refresher = refresherProvider;
  }

  /**
   * Provider is implemented as a raw type, so this method overrides Object get() with a narrower
   * return type; callers holding the raw Provider see an Object.
   */
  @Override
  public PositivePayAccountsPresenter get() {
    // Each call creates a new presenter; whether its dependencies are fresh or shared depends on
    // how each provider is bound.
    PositivePayAccountsPresenter presenter =
        newInstance(
            presenterHost.get(),
            transactionFilterContract.get(),
            sessionState.get(),
            accountSelectionAdapter.get(),
            actionHandler.get(),
            activityNavigator.get());
    // The setters run after construction in a fixed order, each taking the presenter plus one
    // value; setter names do not follow the value types, for example setAccountSettings takes the
    // ScreenCounterRepository.
    PresenterInjector.setAccountSettings(presenter, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(presenter, authState.get());
    PresenterInjector.setPreferences(presenter, sessionManager.get());
    PresenterInjector.setNavigator(presenter, navigator.get());
    PresenterInjector.setDataLoader(presenter, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(presenter, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(presenter, syncRequest.get());
    PresenterInjector.setEventPoster(presenter, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(presenter, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(presenter, refresher.get());
    return presenter;
  }

  /**
   * Forwards all sixteen providers unchanged, in constructor order, to a new factory; each call
   * returns a separate factory.
   */
  public static PositivePayAccountsPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<TransactionFilterContract> transactionFilterContractProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<AccountSelectionAdapter> accountSelectionAdapterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new PositivePayAccountsPresenterFactory(
        presenterHostProvider,
        transactionFilterContractProvider,
        sessionStateProvider,
        accountSelectionAdapterProvider,
        actionHandlerProvider,
        activityNavigatorProvider,
        screenCounterRepositoryProvider,
        authStateProvider,
        sessionManagerProvider,
        navigatorProvider,
        reviewCallbackProvider,
        resetPasswordRequestProvider,
        syncRequestProvider,
        requestSchedulerProvider,
        sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Binds arguments by position and type only; the parameter names do not match the values, so the
   * sixth argument, an ActivityNavigator, arrives in the parameter named resources, and the
   * SessionState in reportService.
   */
  public static PositivePayAccountsPresenter newInstance(PresenterHost basePresenter,
      TransactionFilterContract listRepository, SessionState reportService,
      AccountSelectionAdapter reportPrinter, ActionHandler eventBus,
      ActivityNavigator resources) {
    // Arguments reach the presenter constructor in the same order they were received.
    return new PositivePayAccountsPresenter(basePresenter, listRepository, reportService,
        reportPrinter, eventBus, resources);
  }
}
