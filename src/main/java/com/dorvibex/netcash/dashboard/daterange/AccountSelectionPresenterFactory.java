/*
 * Builds AccountSelectionPresenter for dependency injection from seventeen providers. Seven of
 * them feed the presenter's constructor through newInstance. The other ten are applied in get
 * through PresenterInjector setters, so the values those setters set are filled in only after the
 * constructor has run. create and the public constructor are two equivalent ways to build the
 * factory, and newInstance builds a presenter without the factory when the seven dependencies are
 * already at hand.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountSelectionPresenterFactory implements Provider {
  /**
   * The first seven providers match, in order, the parameters of AccountSelectionPresenter's
   * constructor and of newInstance.
   */
  private final Provider<PresenterHost> presenterHostProvider;
  private final Provider<DashboardPreferences> accountsRepositoryProvider;
  private final Provider<ActionHandler> analyticsProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<AccountSearchTask> adapterProvider;
  private final Provider<SelectableAccountMapper> mapperProvider;
  private final Provider<ResourceProvider> preferencesProvider;
  /**
   * The remaining ten providers are used only by get, and each is passed to exactly one
   * PresenterInjector setter after construction.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
  private final Provider<AuthState> authStateProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * Second ActivityNavigator source, separate from navigatorProvider: this one goes to
   * setNavigator, the other to the constructor.
   */
  private final Provider<ActivityNavigator> backNavigatorProvider;
  private final Provider<ReviewCallback> reviewCallbackProvider;
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  private final Provider<SyncRequest> syncRequestProvider;
  private final Provider<RequestScheduler> requestSchedulerProvider;
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
  /**
   * Second ActionHandler source: it goes to setRefresher, while analyticsProvider supplies the
   * constructor's analytics argument.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Only stores the providers; none of them is called until get, so building the factory resolves
   * no dependency.
   */
  public AccountSelectionPresenterFactory(
      Provider<PresenterHost> presenterHostProvider,
      Provider<DashboardPreferences> accountsRepositoryProvider,
      Provider<ActionHandler> analyticsProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<AccountSearchTask> adapterProvider,
      Provider<SelectableAccountMapper> mapperProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> backNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  /**
   * Static alias for the constructor, with the same seventeen providers in the same order.
   * Swapping two providers of one type, such as the two ActivityNavigator or the two ActionHandler
   * providers, still compiles but wires them to the wrong places.
   */
  public static AccountSelectionPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<DashboardPreferences> accountsRepositoryProvider,
      Provider<ActionHandler> analyticsProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<AccountSearchTask> adapterProvider,
      Provider<SelectableAccountMapper> mapperProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> backNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new AccountSelectionPresenterFactory(presenterHostProvider, accountsRepositoryProvider, analyticsProvider, navigatorProvider, adapterProvider, mapperProvider, preferencesProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, backNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
  }

  /**
   * Constructs the presenter from its constructor arguments only; the ten injector setters in get
   * are not applied here, so a direct caller receives a presenter without those values.
   */
  public static AccountSelectionPresenter newInstance(
      PresenterHost presenterHost, DashboardPreferences accountsRepository,
      ActionHandler analytics, ActivityNavigator navigator, AccountSearchTask adapter,
      SelectableAccountMapper mapper, ResourceProvider preferences) {
    return new AccountSelectionPresenter(presenterHost, accountsRepository, analytics, navigator, adapter, mapper, preferences);
  }

  @Override
  public AccountSelectionPresenter get() {
    // Java evaluates arguments left to right, so the seven providers are asked in parameter order,
    // and every call creates a new presenter object.
    AccountSelectionPresenter instance = newInstance(presenterHostProvider.get(), accountsRepositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get(), adapterProvider.get(), mapperProvider.get(), preferencesProvider.get());
    // Each setter receives a fresh get() from the provider beside it, in this order; if any
    // provider throws, the partly built instance is never returned.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, backNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
    return instance;
  }
}
