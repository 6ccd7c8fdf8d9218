/*
 * Builds AccountSelectionPresenter objects for dependency injection from fifteen stored providers.
 * Nothing is resolved when the factory is created. Each get call first asks five providers for the
 * constructor arguments and builds the presenter through newInstance. It then asks the other ten
 * and passes each result, together with the new instance, to a PresenterInjector setter.
 * Construction has to come first because the setters need the instance. Every get returns a new
 * presenter, and whether its dependencies are shared between presenters depends on how the
 * supplied providers behave.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountSelectionPresenterFactory
    implements Provider<AccountSelectionPresenter> {
  /**
   * The providers from here through navigatorProvider feed the constructor, in this order. Their
   * names do not describe the types they yield, so match each one by type and position; for
   * example, basePresenterProvider supplies the ResourceProvider.
   */
  private final Provider<PresenterHost> componentProvider;
  private final Provider<ResourceProvider> basePresenterProvider;
  private final Provider<AccountSearchTask> repositoryProvider;
  private final Provider<SelectableAccountMapper> statementProviderField;
  private final Provider<ActionHandler> navigatorProvider;
  /**
   * The providers from here to the end are used only after construction, each by one
   * PresenterInjector setter; for instance, accountStoreProvider supplies the
   * ScreenCounterRepository given to setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> accountStoreProvider;
  private final Provider<AuthState> transactionStoreProvider;
  private final Provider<SessionManager> categoryStoreProvider;
  private final Provider<ActivityNavigator> connectivityProvider;
  private final Provider<ReviewCallback> sessionProvider;
  private final Provider<ResetPasswordRequest> preferencesProvider;
  private final Provider<SyncRequest> exportProvider;
  private final Provider<RequestScheduler> loggerProvider;
  private final Provider<SessionTimeoutControl> settingsProvider;
  /**
   * A second ActionHandler provider, separate from navigatorProvider: this one goes to
   * setRefresher, and the other goes to the constructor.
   */
  private final Provider<ActionHandler> navigatorProvider2;

  /**
   * Only stores the providers, in the same parameter order as create. Both ActionHandler
   * parameters share a type, so swapping them would still compile but would cross the constructor
   * and setRefresher wiring.
   */
  public AccountSelectionPresenterFactory(Provider<PresenterHost> componentProvider,
                                    Provider<ResourceProvider> basePresenterProvider,
                                    Provider<AccountSearchTask> repositoryProvider,
                                    Provider<SelectableAccountMapper> statementProviderField,
                                    Provider<ActionHandler> navigatorProvider,
                                    Provider<ScreenCounterRepository> accountStoreProvider,
                                    Provider<AuthState> transactionStoreProvider,
                                    Provider<SessionManager> categoryStoreProvider,
                                    Provider<ActivityNavigator> connectivityProvider,
                                    Provider<ReviewCallback> sessionProvider,
                                    Provider<ResetPasswordRequest> preferencesProvider,
                                    Provider<SyncRequest> exportProvider,
                                    Provider<RequestScheduler> loggerProvider,
                                    Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> navigatorProvider2) {
    this.componentProvider = componentProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.statementProviderField = statementProviderField;
    this.navigatorProvider = navigatorProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.categoryStoreProvider = categoryStoreProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.exportProvider = exportProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Static entry point that forwards all fifteen providers unchanged, and in the same order, to
   * the constructor.
   */
  public static AccountSelectionPresenterFactory create(Provider<PresenterHost> componentProvider,
                                                  Provider<ResourceProvider> basePresenterProvider,
                                                  Provider<AccountSearchTask> repositoryProvider,
                                                  Provider<SelectableAccountMapper> statementProviderField,
                                                  Provider<ActionHandler> navigatorProvider,
                                                  Provider<ScreenCounterRepository> accountStoreProvider,
                                                  Provider<AuthState> transactionStoreProvider,
                                                  Provider<SessionManager> categoryStoreProvider,
                                                  Provider<ActivityNavigator> connectivityProvider,
                                                  Provider<ReviewCallback> sessionProvider,
                                                  Provider<ResetPasswordRequest> preferencesProvider,
                                                  Provider<SyncRequest> exportProvider,
                                                  Provider<RequestScheduler> loggerProvider,
                                                  Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> navigatorProvider2) {
    return new AccountSelectionPresenterFactory(componentProvider,
        basePresenterProvider,
        repositoryProvider,
        statementProviderField,
        navigatorProvider,
        accountStoreProvider,
        transactionStoreProvider,
        categoryStoreProvider,
        connectivityProvider,
        sessionProvider,
        preferencesProvider,
        exportProvider,
        loggerProvider,
        settingsProvider,
        navigatorProvider2);
  }

  /**
   * Builds a presenter from values that are already resolved and runs no setter injection, so a
   * presenter made directly here lacks the ten dependencies that get adds.
   */
  public static AccountSelectionPresenter newInstance(PresenterHost component, ResourceProvider basePresenterProvider, AccountSearchTask repository, SelectableAccountMapper statementProviderField, ActionHandler navigator) {
    return new AccountSelectionPresenter(component, basePresenterProvider, repository, statementProviderField, navigator);
  }

  @Override
  public AccountSelectionPresenter get() {
    // Each of these five providers is asked once per get call, in the order of the constructor's
    // parameters.
    AccountSelectionPresenter instance = newInstance(componentProvider.get(),
        basePresenterProvider.get(),
        repositoryProvider.get(),
        statementProviderField.get(),
        navigatorProvider.get());

    // Setter injection starts only after the constructor has returned the instance; each line
    // resolves one provider and hands the value, together with that instance, to
    // PresenterInjector.
    PresenterInjector.setAccountSettings(instance, accountStoreProvider.get());
    PresenterInjector.setPaymentSession(instance, transactionStoreProvider.get());
    PresenterInjector.setPreferences(instance, categoryStoreProvider.get());
    PresenterInjector.setNavigator(instance, connectivityProvider.get());
    PresenterInjector.setDataLoader(instance, sessionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, preferencesProvider.get());
    PresenterInjector.setReceiptHandler(instance, exportProvider.get());
    PresenterInjector.setEventPoster(instance, loggerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, settingsProvider.get());
    PresenterInjector.setRefresher(instance, navigatorProvider2.get());
    // Returns the presenter only after all ten setters have run.
    return instance;
  }
}
