/*
 * Builds CheckInquiryPresenter instances for the injection framework. get() resolves seven
 * providers for the constructor (host, action handler, search handler, account mapper, operative
 * data, router and resources) and builds the presenter through createPresenter. It then applies
 * ten PresenterInjector setters with values from the remaining providers. The factory stores only
 * providers, so nothing is resolved until get(), and every get() resolves all seventeen once more.
 * Unlike the activation factories, it holds two ActionHandler providers: one for the constructor
 * and one for setRefresher.
 */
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

public final class CheckInquiryPresenterFactory implements Provider {

  /**
   * The host is the first constructor argument; the constructor dependencies fill the first seven
   * fields, in the presenter constructor's argument order.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * This ActionHandler goes to the constructor as the presenter's own bus.
   * refresherProvider supplies a second one for setRefresher; whether the two are the same
   * object depends on their scoping.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<SearchQueryHandler> searchQueryHandlerProvider;

  private final Provider<BankAccountMapperAdapter> bankAccountMapperAdapterProvider;

  private final Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private final Provider<OperateRouter> operateRouterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * From here to refresherProvider, every provider is used only by the setters in get(), never by
   * the constructor.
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

  /**
   * Declared last and passed last in every parameter list; mixing it up with actionHandlerProvider
   * still compiles, so keep the second and last positions apart when editing these lists.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the seventeen providers uncalled. Two parameters share the type
   * Provider<ActionHandler>, the second and the last, so swapping them compiles and silently
   * changes which handler the presenter uses as its bus and which as its refresher.
   */
  public CheckInquiryPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchQueryHandler> searchQueryHandlerProvider,
      Provider<BankAccountMapperAdapter> bankAccountMapperAdapterProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<OperateRouter> operateRouterProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.searchQueryHandlerProvider = searchQueryHandlerProvider;
    this.bankAccountMapperAdapterProvider = bankAccountMapperAdapterProvider;
    this.checkInquiryOperativeDataProvider = checkInquiryOperativeDataProvider;
    this.operateRouterProvider = operateRouterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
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

  /**
   * Thin static wrapper with the constructor's exact parameter order; it returns a new factory on
   * each call.
   */
  public static CheckInquiryPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SearchQueryHandler> searchQueryHandlerProvider,
      Provider<BankAccountMapperAdapter> bankAccountMapperAdapterProvider,
      Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider,
      Provider<OperateRouter> operateRouterProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new CheckInquiryPresenterFactory(presenterHostProvider, actionHandlerProvider, searchQueryHandlerProvider, bankAccountMapperAdapterProvider, checkInquiryOperativeDataProvider, operateRouterProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Takes the seven constructor dependencies in the presenter constructor's order, which puts
   * eventBus second; a presenter made here has had none of the ten setter injections.
   */
  public static CheckInquiryPresenter createPresenter(PresenterHost context, ActionHandler eventBus,
      SearchQueryHandler accountLoader, BankAccountMapperAdapter accountMapper,
      CheckInquiryOperativeData operativeData, OperateRouter navigator,
      ResourceProvider resources) {
    return new CheckInquiryPresenter(context, eventBus, accountLoader, accountMapper, operativeData, navigator, resources);
  }

  @Override
  public CheckInquiryPresenter get() {
    // A new presenter per call; each provider is called here once, so whether presenters share a
    // bus, loader or operative data depends on those providers' scoping.
    CheckInquiryPresenter instance = createPresenter(presenterHostProvider.get(), actionHandlerProvider.get(), searchQueryHandlerProvider.get(), bankAccountMapperAdapterProvider.get(), checkInquiryOperativeDataProvider.get(), operateRouterProvider.get(), resourceProviderProvider.get());
    // Runs after construction, so the constructor cannot rely on these members. The setters follow
    // a fixed order, each resolving its provider just before the call; an exception from any
    // provider ends get() and the instance is never returned.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // refresherProvider rather than actionHandlerProvider feeds setRefresher here, while the
    // activation factories pass their single ActionHandler provider.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
