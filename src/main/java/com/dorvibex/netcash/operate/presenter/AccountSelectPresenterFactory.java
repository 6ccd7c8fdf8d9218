/*
 * Builds AccountSelectPresenter instances for dependency injection. get() takes one value from
 * each of the seven constructor providers, constructs the presenter, then hands ten more values to
 * PresenterInjector setters. Providers are asked again on every get(), and newInstance always
 * constructs, so each call returns a new presenter. The setters run after the constructor, so the
 * constructor cannot use what they supply. Several field names do not match the setter their value
 * reaches, and the setter call in get() is what decides where each value goes.
 */
package com.dorvibex.netcash.operate.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.core.resources.ResourceProvider;
import app.keyboard.KeyboardController;

import javax.inject.Provider;

public final class AccountSelectPresenterFactory implements Provider<AccountSelectPresenter> {
  private final Provider<PresenterHost> contextProvider;

  /**
   * Supplies the constructor's flowNavigator parameter.
   */
  private final Provider<FragmentFlowContract> navigatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> accountCacheProvider;

  /**
   * Supplies the constructor's accountStore. sharedAccountStoreProvider supplies a second
   * ActivityNavigator for setNavigator, and the two may give different instances.
   */
  private final Provider<ActivityNavigator> accountStoreProvider;

  private final Provider<SessionHolder> transferFlowProvider;

  private final Provider<KeyboardController> eventBusProvider;

  /**
   * Supplies the value passed to setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> validationRulesProvider;

  /**
   * Supplies the value passed to setPaymentSession.
   */
  private final Provider<AuthState> amountFormatterProvider;

  /**
   * Supplies the value passed to setPreferences.
   */
  private final Provider<SessionManager> dateFormatterProvider;

  /**
   * Supplies the value passed to setNavigator.
   */
  private final Provider<ActivityNavigator> sharedAccountStoreProvider;

  /**
   * Supplies the value passed to setDataLoader.
   */
  private final Provider<ReviewCallback> dataSourceProvider;

  /**
   * Supplies the value passed to setPaymentEventHandler.
   */
  private final Provider<ResetPasswordRequest> accountRepositoryProvider;

  /**
   * Supplies the value passed to setReceiptHandler.
   */
  private final Provider<SyncRequest> connectivityProvider;

  /**
   * Supplies the value passed to setEventPoster.
   */
  private final Provider<RequestScheduler> networkStatusProvider;

  /**
   * Supplies the value passed to setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> appDependenciesProvider;

  /**
   * Supplies setRefresher, not a constructor argument; the presenter's constructor takes no
   * ActionHandler.
   */
  private final Provider<ActionHandler> loadingIndicatorProvider;

  public AccountSelectPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> accountCacheProvider,
      Provider<ActivityNavigator> accountStoreProvider,
      Provider<SessionHolder> transferFlowProvider,
      Provider<KeyboardController> eventBusProvider,
      Provider<ScreenCounterRepository> validationRulesProvider,
      Provider<AuthState> amountFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> sharedAccountStoreProvider,
      Provider<ReviewCallback> dataSourceProvider,
      Provider<ResetPasswordRequest> accountRepositoryProvider,
      Provider<SyncRequest> connectivityProvider,
      Provider<RequestScheduler> networkStatusProvider,
      Provider<SessionTimeoutControl> appDependenciesProvider,
      Provider<ActionHandler> loadingIndicatorProvider) {
    // Only stores the providers. None is called until get(), so each presenter gets values
    // resolved at the time it is built.
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.transferFlowProvider = transferFlowProvider;
    this.eventBusProvider = eventBusProvider;
    this.validationRulesProvider = validationRulesProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.sharedAccountStoreProvider = sharedAccountStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.connectivityProvider = connectivityProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.appDependenciesProvider = appDependenciesProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public AccountSelectPresenter get() {
    // Arguments follow the constructor's order. accountStoreProvider and
    // sharedAccountStoreProvider have the same type, so swapping them would still compile.
    AccountSelectPresenter instance = newInstance(contextProvider.get(), navigatorProvider.get(), resourcesProvider.get(), accountCacheProvider.get(), accountStoreProvider.get(), transferFlowProvider.get(), eventBusProvider.get());
    // One setter per provider, each given a fresh value, all applied after the constructor has
    // run.
    PresenterInjector.setAccountSettings(instance, validationRulesProvider.get());
    PresenterInjector.setPaymentSession(instance, amountFormatterProvider.get());
    PresenterInjector.setPreferences(instance, dateFormatterProvider.get());
    PresenterInjector.setNavigator(instance, sharedAccountStoreProvider.get());
    PresenterInjector.setDataLoader(instance, dataSourceProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, accountRepositoryProvider.get());
    PresenterInjector.setReceiptHandler(instance, connectivityProvider.get());
    PresenterInjector.setEventPoster(instance, networkStatusProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appDependenciesProvider.get());
    PresenterInjector.setRefresher(instance, loadingIndicatorProvider.get());
    return instance;
  }

  public static AccountSelectPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> accountCacheProvider,
      Provider<ActivityNavigator> accountStoreProvider,
      Provider<SessionHolder> transferFlowProvider,
      Provider<KeyboardController> eventBusProvider,
      Provider<ScreenCounterRepository> validationRulesProvider,
      Provider<AuthState> amountFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> sharedAccountStoreProvider,
      Provider<ReviewCallback> dataSourceProvider,
      Provider<ResetPasswordRequest> accountRepositoryProvider,
      Provider<SyncRequest> connectivityProvider,
      Provider<RequestScheduler> networkStatusProvider,
      Provider<SessionTimeoutControl> appDependenciesProvider,
      Provider<ActionHandler> loadingIndicatorProvider) {
    // Argument order must match the constructor's. Providers of the same type, such as the two
    // ActivityNavigator ones, can be swapped without a compile error.
    return new AccountSelectPresenterFactory(contextProvider, navigatorProvider, resourcesProvider, accountCacheProvider, accountStoreProvider, transferFlowProvider, eventBusProvider, validationRulesProvider, amountFormatterProvider, dateFormatterProvider, sharedAccountStoreProvider, dataSourceProvider, accountRepositoryProvider, connectivityProvider, networkStatusProvider, appDependenciesProvider, loadingIndicatorProvider);
  }

  public static AccountSelectPresenter newInstance(PresenterHost context,
      FragmentFlowContract navigator, ResourceProvider resources, NumberFormatter accountCache,
      ActivityNavigator accountStore, SessionHolder transferFlow, KeyboardController eventBus) {
    // Runs only the constructor, so none of the ten setter values are applied to a presenter made
    // here.
    return new AccountSelectPresenter(context, navigator, resources, accountCache, accountStore, transferFlow, eventBus);
  }
}
