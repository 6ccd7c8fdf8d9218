/*
 * Supplies DocumentsPresenter instances for dependency injection. get passes nine resolved
 * providers to the DocumentsPresenter constructor, then resolves ten more and writes them in
 * through PresenterInjector setters, the same setters and value types that
 * AccountActionsPresenter_Factory uses. Every provider is asked again on each get. create only
 * builds the factory, and newInstance only calls the constructor.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.ShareTextControl;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.consult.mapper.TransactionFilterMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * The nineteen provider fields are filled once by the constructor and read only in get.
 */
public final class AccountDetailPresenter_Factory implements Provider<DocumentsPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<FavoriteAccounts> accountSessionProvider;

  private final Provider<StatementRequest> repositoryProvider;

  private final Provider<TransactionMapperWrapper> mapperProvider;

  private final Provider<TransactionFilterMapper> summaryMapperProvider;

  /**
   * The first of two ActionHandler providers: this one feeds the constructor, while busProvider
   * feeds setRefresher. Because the two share a type, swapping them would still compile.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<AccountsNavigator> exporterProvider;

  /**
   * Supplies the ShareTextControl passed last to the constructor.
   */
  private final Provider<ShareTextControl> sessionProvider;

  /**
   * The ten fields from here to busProvider feed only the PresenterInjector setters, not the
   * constructor.
   */
  private final Provider<ScreenCounterRepository> filterProvider;

  private final Provider<AuthState> sortProvider;

  private final Provider<SessionManager> currencyProvider;

  private final Provider<ActivityNavigator> preferencesProvider;

  private final Provider<ReviewCallback> balanceProvider;

  private final Provider<ResetPasswordRequest> limitProvider;

  private final Provider<SyncRequest> alertProvider;

  private final Provider<RequestScheduler> downloadProvider;

  private final Provider<SessionTimeoutControl> userProvider;

  private final Provider<ActionHandler> busProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates no dependencies.
   * Argument order must match the field list; the two ActionHandler parameters are the only pair
   * whose swap the compiler would not catch.
   */
  public AccountDetailPresenter_Factory(Provider<PresenterHost> contextProvider,
      Provider<FavoriteAccounts> accountSessionProvider,
      Provider<StatementRequest> repositoryProvider,
      Provider<TransactionMapperWrapper> mapperProvider,
      Provider<TransactionFilterMapper> summaryMapperProvider,
      Provider<ActionHandler> eventBusProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<AccountsNavigator> exporterProvider, Provider<ShareTextControl> sessionProvider,
      Provider<ScreenCounterRepository> filterProvider, Provider<AuthState> sortProvider,
      Provider<SessionManager> currencyProvider, Provider<ActivityNavigator> preferencesProvider,
      Provider<ReviewCallback> balanceProvider, Provider<ResetPasswordRequest> limitProvider,
      Provider<SyncRequest> alertProvider, Provider<RequestScheduler> downloadProvider,
      Provider<SessionTimeoutControl> userProvider, Provider<ActionHandler> busProvider) {
    this.contextProvider = contextProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.exporterProvider = exporterProvider;
    this.sessionProvider = sessionProvider;
    this.filterProvider = filterProvider;
    this.sortProvider = sortProvider;
    this.currencyProvider = currencyProvider;
    this.preferencesProvider = preferencesProvider;
    this.balanceProvider = balanceProvider;
    this.limitProvider = limitProvider;
    this.alertProvider = alertProvider;
    this.downloadProvider = downloadProvider;
    this.userProvider = userProvider;
    this.busProvider = busProvider;
  }

  @Override
  public DocumentsPresenter get() {
    // Resolves the nine constructor dependencies in constructor order. The setters below run after
    // construction, so the constructor cannot use those values.
    DocumentsPresenter instance = newInstance(contextProvider.get(), accountSessionProvider.get(), repositoryProvider.get(), mapperProvider.get(), summaryMapperProvider.get(), eventBusProvider.get(), resourcesProvider.get(), exporterProvider.get(), sessionProvider.get());
    // Each setter takes one resolved value, paired by type; for example, the
    // ScreenCounterRepository from filterProvider goes to setAccountSettings.
    PresenterInjector.setAccountSettings(instance, filterProvider.get());
    PresenterInjector.setPaymentSession(instance, sortProvider.get());
    PresenterInjector.setPreferences(instance, currencyProvider.get());
    PresenterInjector.setNavigator(instance, preferencesProvider.get());
    PresenterInjector.setDataLoader(instance, balanceProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, limitProvider.get());
    PresenterInjector.setReceiptHandler(instance, alertProvider.get());
    PresenterInjector.setEventPoster(instance, downloadProvider.get());
    PresenterInjector.setLoadingIndicator(instance, userProvider.get());
    // Resolved separately from eventBusProvider, so whether both calls yield the same
    // ActionHandler instance depends on how they are bound.
    PresenterInjector.setRefresher(instance, busProvider.get());
    // Returned only after all ten setters have run.
    return instance;
  }

  /**
   * Static shortcut that passes all nineteen providers through in the same order; it resolves none
   * of them.
   */
  public static AccountDetailPresenter_Factory create(Provider<PresenterHost> contextProvider,
      Provider<FavoriteAccounts> accountSessionProvider,
      Provider<StatementRequest> repositoryProvider,
      Provider<TransactionMapperWrapper> mapperProvider,
      Provider<TransactionFilterMapper> summaryMapperProvider,
      Provider<ActionHandler> eventBusProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<AccountsNavigator> exporterProvider, Provider<ShareTextControl> sessionProvider,
      Provider<ScreenCounterRepository> filterProvider, Provider<AuthState> sortProvider,
      Provider<SessionManager> currencyProvider, Provider<ActivityNavigator> preferencesProvider,
      Provider<ReviewCallback> balanceProvider, Provider<ResetPasswordRequest> limitProvider,
      Provider<SyncRequest> alertProvider, Provider<RequestScheduler> downloadProvider,
      Provider<SessionTimeoutControl> userProvider, Provider<ActionHandler> busProvider) {
    return new AccountDetailPresenter_Factory(
        contextProvider, 
        accountSessionProvider, 
        repositoryProvider, 
        mapperProvider, 
        summaryMapperProvider, 
        eventBusProvider, 
        resourcesProvider, 
        exporterProvider, 
        sessionProvider, 
        filterProvider, 
        sortProvider, 
        currencyProvider, 
        preferencesProvider, 
        balanceProvider, 
        limitProvider, 
        alertProvider, 
        downloadProvider, 
        userProvider, 
        busProvider);
  }

  /**
   * Calls the constructor alone, so an instance built here lacks the ten injected dependencies
   * until a caller sets them.
   */
  public static DocumentsPresenter newInstance(PresenterHost context,
      FavoriteAccounts accountSession, StatementRequest repository,
      TransactionMapperWrapper mapper, TransactionFilterMapper summaryMapper,
      ActionHandler eventBus, ResourceProvider resources, AccountsNavigator exporter,
      ShareTextControl session) {
    return new DocumentsPresenter(context, accountSession, repository, mapper, summaryMapper, eventBus, resources, exporter, session);
  }
}
