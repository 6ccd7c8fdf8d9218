/*
 * Builds FilterPresenter instances for dependency injection. It holds one Provider per dependency,
 * and each get() call asks every provider for a value exactly once. The constructor values come
 * first; the rest are applied through PresenterInjector to the new instance. Whether two
 * presenters share a dependency depends only on what each Provider returns. create is a static
 * shorthand for the constructor, and newInstance builds a bare presenter without the setter step.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

/**
 * Builds a FilterPresenter: seven dependencies go through its constructor, the other
 * ten through PresenterInjector setters afterwards. It implements the raw Provider type, so get()
 * can declare the concrete presenter as its return type.
 */
public final class MailPresenterFactory implements Provider {
  private final Provider<PresenterHost> viewComponent;

  private final Provider<FavoriteAccounts> accountRepository;

  /**
   * Carries the AmountRangePresenterImpl that becomes FilterPresenter's third constructor
   * argument.
   */
  private final Provider<AmountRangePresenterImpl> messageDisplay;

  private final Provider<StatementRequest> accountsLoader;

  /**
   * Supplies the AccountsNavigator passed fifth to the constructor; the next field supplies the
   * DateFormatter passed sixth.
   */
  private final Provider<AccountsNavigator> mailClientChecker;

  private final Provider<DateFormatter> mailIntentFactory;

  private final Provider<ResourceProvider> resources;

  /**
   * The fields from here on reach FilterPresenter only through PresenterInjector in get(), each to
   * one setter: this one to setAccountSettings, transactionStore to setPaymentSession,
   * settingsStore to setPreferences.
   */
  private final Provider<ScreenCounterRepository> accountsStore;

  private final Provider<AuthState> transactionStore;

  private final Provider<SessionManager> settingsStore;

  /**
   * sessionHolder goes to setNavigator, preferencesStore to setDataLoader, accountsService to
   * setPaymentEventHandler, statementsService to setReceiptHandler.
   */
  private final Provider<ActivityNavigator> sessionHolder;

  private final Provider<ReviewCallback> preferencesStore;

  private final Provider<ResetPasswordRequest> accountsService;

  private final Provider<SyncRequest> statementsService;

  /**
   * Go by the types: emailBuilder carries a RequestScheduler for setEventPoster, navigator a
   * SessionTimeoutControl for setLoadingIndicator, progressIndicator an ActionHandler for
   * setRefresher.
   */
  private final Provider<RequestScheduler> emailBuilder;

  private final Provider<SessionTimeoutControl> navigator;

  private final Provider<ActionHandler> progressIndicator;

  /**
   * Only stores the providers; none is asked for a value until get(), so building the factory
   * creates no dependency.
   */
  public MailPresenterFactory(
      Provider<PresenterHost> viewComponent, Provider<FavoriteAccounts> accountRepository,
      Provider<AmountRangePresenterImpl> messageDisplay,
      Provider<StatementRequest> accountsLoader,
      Provider<AccountsNavigator> mailClientChecker,
      Provider<DateFormatter> mailIntentFactory,
      Provider<ResourceProvider> resources, Provider<ScreenCounterRepository> accountsStore,
      Provider<AuthState> transactionStore, Provider<SessionManager> settingsStore,
      Provider<ActivityNavigator> sessionHolder,
      Provider<ReviewCallback> preferencesStore, Provider<ResetPasswordRequest> accountsService,
      Provider<SyncRequest> statementsService,
      Provider<RequestScheduler> emailBuilder, Provider<SessionTimeoutControl> navigator,
      Provider<ActionHandler> progressIndicator) {
    this.viewComponent = viewComponent;
    this.accountRepository = accountRepository;
    this.messageDisplay = messageDisplay;
    this.accountsLoader = accountsLoader;
    this.mailClientChecker = mailClientChecker;
    this.mailIntentFactory = mailIntentFactory;
    this.resources = resources;
    this.accountsStore = accountsStore;
    this.transactionStore = transactionStore;
    this.settingsStore = settingsStore;
    this.sessionHolder = sessionHolder;
    this.preferencesStore = preferencesStore;
    this.accountsService = accountsService;
    this.statementsService = statementsService;
    this.emailBuilder = emailBuilder;
    this.navigator = navigator;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public FilterPresenter get() {
    // The constructor runs first and every setter below then works on the finished instance; since
    // each provider is called here once per presenter, a provider that returns new objects gives
    // each presenter its own.
    FilterPresenter instance = newInstance(viewComponent.get(), accountRepository.get(), messageDisplay.get(), accountsLoader.get(), mailClientChecker.get(), mailIntentFactory.get(), resources.get());
    PresenterInjector.setAccountSettings(instance, accountsStore.get());
    PresenterInjector.setPaymentSession(instance, transactionStore.get());
    PresenterInjector.setPreferences(instance, settingsStore.get());
    PresenterInjector.setNavigator(instance, sessionHolder.get());
    PresenterInjector.setDataLoader(instance, preferencesStore.get());
    PresenterInjector.setPaymentEventHandler(instance, accountsService.get());
    PresenterInjector.setReceiptHandler(instance, statementsService.get());
    PresenterInjector.setEventPoster(instance, emailBuilder.get());
    PresenterInjector.setLoadingIndicator(instance, navigator.get());
    PresenterInjector.setRefresher(instance, progressIndicator.get());
    // The instance is handed out only after all setters above have run on it.
    return instance;
  }

  /**
   * Static alternative to the constructor that passes the seventeen providers through unchanged.
   */
  public static MailPresenterFactory create(
      Provider<PresenterHost> viewComponent, Provider<FavoriteAccounts> accountRepository,
      Provider<AmountRangePresenterImpl> messageDisplay,
      Provider<StatementRequest> accountsLoader,
      Provider<AccountsNavigator> mailClientChecker,
      Provider<DateFormatter> mailIntentFactory,
      Provider<ResourceProvider> resources, Provider<ScreenCounterRepository> accountsStore,
      Provider<AuthState> transactionStore, Provider<SessionManager> settingsStore,
      Provider<ActivityNavigator> sessionHolder,
      Provider<ReviewCallback> preferencesStore, Provider<ResetPasswordRequest> accountsService,
      Provider<SyncRequest> statementsService,
      Provider<RequestScheduler> emailBuilder, Provider<SessionTimeoutControl> navigator,
      Provider<ActionHandler> progressIndicator) {
    return new MailPresenterFactory(viewComponent, accountRepository, messageDisplay, accountsLoader, mailClientChecker, mailIntentFactory, resources, accountsStore, transactionStore, settingsStore, sessionHolder, preferencesStore, accountsService, statementsService, emailBuilder, navigator, progressIndicator);
  }

  /**
   * Builds a presenter from the constructor arguments alone; a presenter made here lacks every
   * PresenterInjector member until a caller sets them, as get() does.
   */
  public static FilterPresenter newInstance(PresenterHost viewComponent,
      FavoriteAccounts accountRepository, AmountRangePresenterImpl messageDisplay,
      StatementRequest accountsLoader, AccountsNavigator mailClientChecker,
      DateFormatter mailIntentFactory, ResourceProvider resources) {
    return new FilterPresenter(viewComponent, accountRepository, messageDisplay, accountsLoader, mailClientChecker, mailIntentFactory, resources);
  }
}
