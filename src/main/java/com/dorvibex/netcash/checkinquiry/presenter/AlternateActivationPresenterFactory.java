/*
 * Supplies AlternateActivationPresenter instances to the injection framework with the same wiring
 * as the activation factory. get() resolves the host, router and payment state and builds the
 * presenter through createPresenter. It then hands ten more dependencies to PresenterInjector
 * setters one by one before returning the presenter. Only providers are stored, so creating the
 * factory resolves nothing and each get() resolves all thirteen again. The raw Provider interface
 * lets get() return the concrete presenter type.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class AlternateActivationPresenterFactory implements Provider {

  /**
   * Together with operateRouterProvider and paymentStateProvider below, this is one of the only
   * providers whose values reach the constructor.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  private final Provider<OperateRouter> operateRouterProvider;

  private final Provider<PaymentState> paymentStateProvider;

  /**
   * First of the ten providers used purely for setter injection; which presenter member each one
   * fills is fixed only by the setter it is paired with in get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Keeps every provider uncalled until get(). The thirteen parameters all have different types,
   * so a reordered argument list is a compile error, not a silent miswiring.
   */
  public AlternateActivationPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<OperateRouter> operateRouterProvider, Provider<PaymentState> paymentStateProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it calls directly; each
   * call yields a new, independent factory.
   */
  public static AlternateActivationPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
      Provider<OperateRouter> operateRouterProvider, Provider<PaymentState> paymentStateProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new AlternateActivationPresenterFactory(presenterHostProvider, operateRouterProvider,
        paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider,
        reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider,
        sessionTimeoutControlProvider, actionHandlerProvider);
  }

  /**
   * Builds from the three constructor dependencies alone; the result has not been through any of
   * the ten setter injections that get() performs afterwards.
   */
  public static AlternateActivationPresenter createPresenter(PresenterHost context,
      OperateRouter navigator, PaymentState session) {
    return new AlternateActivationPresenter(context, navigator, session);
  }

  @Override
  public AlternateActivationPresenter get() {
    // Every call yields a separate presenter; whether the router or payment state is shared across
    // presenters follows from the providers' scoping.
    AlternateActivationPresenter instance =
        createPresenter(presenterHostProvider.get(), operateRouterProvider.get(), paymentStateProvider.get());
    // The presenter must exist before these setters can run, so its constructor sees none of these
    // members. The order is fixed and each provider is resolved just before use; an exception from
    // any provider stops the chain and the partly injected instance is never returned.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // setRefresher receives this factory's only ActionHandler.
    PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
    return instance;
  }
}
