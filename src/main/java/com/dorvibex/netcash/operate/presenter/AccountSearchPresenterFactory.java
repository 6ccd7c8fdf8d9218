package com.dorvibex.netcash.operate.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.payment.resume.DetailsSetter;
import com.dorvibex.netcash.payment.resume.ReversalNoteBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new AccountSearchPresenter on each get(). The constructor runs first, then
 * PresenterInjector sets the other members on that instance.
 */
public final class AccountSearchPresenterFactory implements Provider<AccountSearchPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<ReversalNoteBuilder> remoteQueryProvider;

  private final Provider<DetailsSetter> localQueryProvider;

  private final Provider<PaymentListMapper> accountMapperProvider;

  /**
   * Passed to the constructor. The second ActionHandler, progressIndicatorProvider, goes to
   * setRefresher, and the two may supply different instances.
   */
  private final Provider<ActionHandler> loadingIndicatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ScreenCounterRepository> validationRulesProvider;

  private final Provider<AuthState> amountFormatterProvider;

  private final Provider<SessionManager> dateFormatterProvider;

  private final Provider<ActivityNavigator> accountStoreProvider;

  private final Provider<ReviewCallback> transferRepositoryProvider;

  private final Provider<ResetPasswordRequest> accountRepositoryProvider;

  private final Provider<SyncRequest> accountDataSourceProvider;

  private final Provider<RequestScheduler> networkStatusProvider;

  private final Provider<SessionTimeoutControl> appDependenciesProvider;

  private final Provider<ActionHandler> progressIndicatorProvider;

  public AccountSearchPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<ReversalNoteBuilder> remoteQueryProvider,
      Provider<DetailsSetter> localQueryProvider,
      Provider<PaymentListMapper> accountMapperProvider,
      Provider<ActionHandler> loadingIndicatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> validationRulesProvider,
      Provider<AuthState> amountFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> accountStoreProvider,
      Provider<ReviewCallback> transferRepositoryProvider,
      Provider<ResetPasswordRequest> accountRepositoryProvider,
      Provider<SyncRequest> accountDataSourceProvider,
      Provider<RequestScheduler> networkStatusProvider,
      Provider<SessionTimeoutControl> appDependenciesProvider,
      Provider<ActionHandler> progressIndicatorProvider) {
    this.contextProvider = contextProvider;
    this.remoteQueryProvider = remoteQueryProvider;
    this.localQueryProvider = localQueryProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.validationRulesProvider = validationRulesProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.appDependenciesProvider = appDependenciesProvider;
    this.progressIndicatorProvider = progressIndicatorProvider;
  }

  @Override
  public AccountSearchPresenter get() {
    // Every provider's get() is called on each call, so sharing of dependencies depends on those
    // providers.
    AccountSearchPresenter instance = newInstance(contextProvider.get(), remoteQueryProvider.get(), localQueryProvider.get(), accountMapperProvider.get(), loadingIndicatorProvider.get(), resourcesProvider.get());
    PresenterInjector.setAccountSettings(instance, validationRulesProvider.get());
    PresenterInjector.setPaymentSession(instance, amountFormatterProvider.get());
    PresenterInjector.setPreferences(instance, dateFormatterProvider.get());
    PresenterInjector.setNavigator(instance, accountStoreProvider.get());
    PresenterInjector.setDataLoader(instance, transferRepositoryProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, accountRepositoryProvider.get());
    PresenterInjector.setReceiptHandler(instance, accountDataSourceProvider.get());
    PresenterInjector.setEventPoster(instance, networkStatusProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appDependenciesProvider.get());
    PresenterInjector.setRefresher(instance, progressIndicatorProvider.get());
    return instance;
  }

  public static AccountSearchPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<ReversalNoteBuilder> remoteQueryProvider,
      Provider<DetailsSetter> localQueryProvider,
      Provider<PaymentListMapper> accountMapperProvider,
      Provider<ActionHandler> loadingIndicatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> validationRulesProvider,
      Provider<AuthState> amountFormatterProvider,
      Provider<SessionManager> dateFormatterProvider,
      Provider<ActivityNavigator> accountStoreProvider,
      Provider<ReviewCallback> transferRepositoryProvider,
      Provider<ResetPasswordRequest> accountRepositoryProvider,
      Provider<SyncRequest> accountDataSourceProvider,
      Provider<RequestScheduler> networkStatusProvider,
      Provider<SessionTimeoutControl> appDependenciesProvider,
      Provider<ActionHandler> progressIndicatorProvider) {
    // Arguments pass in constructor order. Two parameters are ActionHandler, so swapping them
    // still compiles.
    return new AccountSearchPresenterFactory(contextProvider, remoteQueryProvider, localQueryProvider, accountMapperProvider, loadingIndicatorProvider, resourcesProvider, validationRulesProvider, amountFormatterProvider, dateFormatterProvider, accountStoreProvider, transferRepositoryProvider, accountRepositoryProvider, accountDataSourceProvider, networkStatusProvider, appDependenciesProvider, progressIndicatorProvider);
  }

  /**
   * Runs only the constructor. A presenter made here lacks the members that get() adds through
   * PresenterInjector.
   */
  public static AccountSearchPresenter newInstance(PresenterHost context,
      ReversalNoteBuilder remoteQuery, DetailsSetter localQuery, PaymentListMapper accountMapper,
      ActionHandler loadingIndicator, ResourceProvider resources) {
    return new AccountSearchPresenter(context, remoteQuery, localQuery, accountMapper, loadingIndicator, resources);
  }
}
