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

/**
 * Builds AlternateActivationPresenter in two stages. Three providers feed the constructor, then
 * ten more dependencies are set on the instance through PresenterInjector.
 */
public final class AlternateActivationPresenterFactory implements Provider {

  private final Provider<PresenterHost> contextProvider;

  private final Provider<OperateRouter> navigatorProvider;

  private final Provider<PaymentState> sessionProvider;

  private final Provider<ScreenCounterRepository> operativeProvider;

  private final Provider<AuthState> accountProvider;

  private final Provider<SessionManager> transactionProvider;

  private final Provider<ActivityNavigator> resourcesProvider;

  private final Provider<ReviewCallback> accountMapperProvider;

  private final Provider<ResetPasswordRequest> loaderProvider;

  private final Provider<SyncRequest> inquiryLoaderProvider;

  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<SessionTimeoutControl> routerProvider;

  private final Provider<ActionHandler> eventBusProvider;

  public AlternateActivationPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<OperateRouter> navigatorProvider, Provider<PaymentState> sessionProvider,
      Provider<ScreenCounterRepository> operativeProvider,
      Provider<AuthState> accountProvider, Provider<SessionManager> transactionProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<ReviewCallback> accountMapperProvider,
      Provider<ResetPasswordRequest> loaderProvider,
      Provider<SyncRequest> inquiryLoaderProvider,
      Provider<RequestScheduler> schedulerProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.operativeProvider = operativeProvider;
    this.accountProvider = accountProvider;
    this.transactionProvider = transactionProvider;
    this.resourcesProvider = resourcesProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.loaderProvider = loaderProvider;
    this.inquiryLoaderProvider = inquiryLoaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Takes the same argument order as the constructor and adds nothing to it.
   */
  public static AlternateActivationPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<OperateRouter> navigatorProvider, Provider<PaymentState> sessionProvider,
      Provider<ScreenCounterRepository> operativeProvider,
      Provider<AuthState> accountProvider, Provider<SessionManager> transactionProvider,
      Provider<ActivityNavigator> resourcesProvider,
      Provider<ReviewCallback> accountMapperProvider,
      Provider<ResetPasswordRequest> loaderProvider,
      Provider<SyncRequest> inquiryLoaderProvider,
      Provider<RequestScheduler> schedulerProvider, Provider<SessionTimeoutControl> routerProvider,
      Provider<ActionHandler> eventBusProvider) {
    return new AlternateActivationPresenterFactory(contextProvider, navigatorProvider,
        sessionProvider, operativeProvider, accountProvider, transactionProvider, resourcesProvider,
        accountMapperProvider, loaderProvider, inquiryLoaderProvider, schedulerProvider,
        routerProvider, eventBusProvider);
  }

  /**
   * Uses constructor dependencies only. An instance made here lacks the ten members that get()
   * sets through PresenterInjector.
   */
  public static AlternateActivationPresenter createPresenter(PresenterHost context,
      OperateRouter navigator, PaymentState session) {
    return new AlternateActivationPresenter(context, navigator, session);
  }

  @Override
  public AlternateActivationPresenter get() {
    // Each call asks every provider again. Whether instances are shared between presenters depends
    // on how each provider is scoped.
    AlternateActivationPresenter instance =
        createPresenter(contextProvider.get(), navigatorProvider.get(), sessionProvider.get());
    // Field names do not match the setters they feed; for example, resourcesProvider supplies the
    // ActivityNavigator for setNavigator. Pair fields and setters by type when editing.
    PresenterInjector.setAccountSettings(instance, operativeProvider.get());
    PresenterInjector.setPaymentSession(instance, accountProvider.get());
    PresenterInjector.setPreferences(instance, transactionProvider.get());
    PresenterInjector.setNavigator(instance, resourcesProvider.get());
    PresenterInjector.setDataLoader(instance, accountMapperProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, loaderProvider.get());
    PresenterInjector.setReceiptHandler(instance, inquiryLoaderProvider.get());
    PresenterInjector.setEventPoster(instance, schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, routerProvider.get());
    PresenterInjector.setRefresher(instance, eventBusProvider.get());
    return instance;
  }
}
