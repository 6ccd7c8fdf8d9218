package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryHandler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.mapping2.BankAccountMapperAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds CheckInquiryPresenter in two stages. Seven providers feed the constructor, then ten more
 * dependencies are set on the instance through PresenterInjector.
 */
public final class CheckInquiryPresenterFactory implements Provider {

  private final Provider<PresenterHost> contextProvider;

  /**
   * This ActionHandler goes to the constructor as the presenter's own bus.
   * presenterEventBusProvider supplies a second one for setRefresher; whether the two are the same
   * object depends on their scoping.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<SearchQueryHandler> accountLoaderProvider;

  private final Provider<BankAccountMapperAdapter> accountMapperProvider;

  private final Provider<CheckInquiryOperativeData> operativeDataProvider;

  private final Provider<OperateRouter> navigatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ScreenCounterRepository> operativeProvider;

  private final Provider<AuthState> accountProvider;

  private final Provider<SessionManager> transactionProvider;

  /**
   * Despite its name, this holds the ActivityNavigator that feeds setNavigator.
   */
  private final Provider<ActivityNavigator> schedulerProvider;

  private final Provider<ReviewCallback> accountResultProvider;

  private final Provider<ResetPasswordRequest> inquiryLoaderProvider;

  private final Provider<SyncRequest> sessionProvider;

  /**
   * Despite its name, this holds the RequestScheduler that feeds setEventPoster.
   */
  private final Provider<RequestScheduler> routerProvider;

  private final Provider<SessionTimeoutControl> busProvider;

  private final Provider<ActionHandler> presenterEventBusProvider;

  public CheckInquiryPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<SearchQueryHandler> accountLoaderProvider,
      Provider<BankAccountMapperAdapter> accountMapperProvider,
      Provider<CheckInquiryOperativeData> operativeDataProvider,
      Provider<OperateRouter> navigatorProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> operativeProvider, Provider<AuthState> accountProvider,
      Provider<SessionManager> transactionProvider,
      Provider<ActivityNavigator> schedulerProvider,
      Provider<ReviewCallback> accountResultProvider,
      Provider<ResetPasswordRequest> inquiryLoaderProvider,
      Provider<SyncRequest> sessionProvider, Provider<RequestScheduler> routerProvider,
      Provider<SessionTimeoutControl> busProvider,
      Provider<ActionHandler> presenterEventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.operativeProvider = operativeProvider;
    this.accountProvider = accountProvider;
    this.transactionProvider = transactionProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountResultProvider = accountResultProvider;
    this.inquiryLoaderProvider = inquiryLoaderProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.busProvider = busProvider;
    this.presenterEventBusProvider = presenterEventBusProvider;
  }

  /**
   * Takes the same argument order as the constructor and adds nothing to it.
   */
  public static CheckInquiryPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<SearchQueryHandler> accountLoaderProvider,
      Provider<BankAccountMapperAdapter> accountMapperProvider,
      Provider<CheckInquiryOperativeData> operativeDataProvider,
      Provider<OperateRouter> navigatorProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> operativeProvider, Provider<AuthState> accountProvider,
      Provider<SessionManager> transactionProvider,
      Provider<ActivityNavigator> schedulerProvider,
      Provider<ReviewCallback> accountResultProvider,
      Provider<ResetPasswordRequest> inquiryLoaderProvider,
      Provider<SyncRequest> sessionProvider, Provider<RequestScheduler> routerProvider,
      Provider<SessionTimeoutControl> busProvider,
      Provider<ActionHandler> presenterEventBusProvider) {
    return new CheckInquiryPresenterFactory(contextProvider, eventBusProvider, accountLoaderProvider, accountMapperProvider, operativeDataProvider, navigatorProvider, resourcesProvider, operativeProvider, accountProvider, transactionProvider, schedulerProvider, accountResultProvider, inquiryLoaderProvider, sessionProvider, routerProvider, busProvider, presenterEventBusProvider);
  }

  /**
   * Uses constructor dependencies only. An instance made here lacks the ten members that get()
   * sets through PresenterInjector.
   */
  public static CheckInquiryPresenter createPresenter(PresenterHost context, ActionHandler eventBus,
      SearchQueryHandler accountLoader, BankAccountMapperAdapter accountMapper,
      CheckInquiryOperativeData operativeData, OperateRouter navigator,
      ResourceProvider resources) {
    return new CheckInquiryPresenter(context, eventBus, accountLoader, accountMapper, operativeData, navigator, resources);
  }

  @Override
  public CheckInquiryPresenter get() {
    // Each call asks every provider again. Whether instances are shared between presenters depends
    // on how each provider is scoped.
    CheckInquiryPresenter instance = createPresenter(contextProvider.get(), eventBusProvider.get(), accountLoaderProvider.get(), accountMapperProvider.get(), operativeDataProvider.get(), navigatorProvider.get(), resourcesProvider.get());
    // Field names do not match the setters they feed; for example, sessionProvider supplies the
    // SyncRequest for setReceiptHandler. Pair fields and setters by type when editing.
    PresenterInjector.setAccountSettings(instance, operativeProvider.get());
    PresenterInjector.setPaymentSession(instance, accountProvider.get());
    PresenterInjector.setPreferences(instance, transactionProvider.get());
    PresenterInjector.setNavigator(instance, schedulerProvider.get());
    PresenterInjector.setDataLoader(instance, accountResultProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, inquiryLoaderProvider.get());
    PresenterInjector.setReceiptHandler(instance, sessionProvider.get());
    PresenterInjector.setEventPoster(instance, routerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, busProvider.get());
    PresenterInjector.setRefresher(instance, presenterEventBusProvider.get());
    // The instance is returned only after the last setter, so callers always get a fully injected
    // presenter.
    return instance;
  }
}
