/*
 * Builds StatementPresenter instances for dependency injection from nineteen providers. Each get()
 * call asks every provider once: nine values go to the StatementPresenter constructor in field
 * order, and the other ten go to PresenterInjector setters on the new instance before it is
 * returned. Whether presenters share a dependency depends only on what each Provider returns. It
 * implements the raw Provider type, so get() can declare StatementPresenter as its return type.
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
import com.dorvibex.netcash.account.task.MovementsRequest;
import com.dorvibex.netcash.account.task.ShareTextControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.consult.mapper.TransactionFilterMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public final class StatementPresenterFactory implements Provider {
  /**
   * Supplies the PresenterHost that StatementPresenter hands to BasePresenter's constructor.
   */
  private final Provider<PresenterHost> host;

  private final Provider<FavoriteAccounts> accountRepository;

  /**
   * Supplies the MovementsRequest the presenter registers in prepareBinding and dispatches with
   * the current criteria on each load.
   */
  private final Provider<MovementsRequest> statementCollector;

  private final Provider<TransactionMapperWrapper> rowMapper;

  private final Provider<TransactionFilterMapper> headerMapper;

  /**
   * Shares its type with refresher, but the two are separate providers, so the constructor's
   * indicator and the setRefresher value are one object only if the bindings make them so.
   */
  private final Provider<ActionHandler> progressIndicator;

  private final Provider<ResourceProvider> resources;

  private final Provider<AccountsNavigator> mailClientChecker;

  /**
   * Supplies the ShareTextControl that export dispatches and that prepareBinding registers beside
   * the MovementsRequest.
   */
  private final Provider<ShareTextControl> accountExporter;

  /**
   * The fields from here on reach the presenter only through PresenterInjector: counterRepository
   * via setAccountSettings, authState via setPaymentSession, sessionManager via setPreferences,
   * activityNavigator via setNavigator.
   */
  private final Provider<ScreenCounterRepository> counterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> activityNavigator;

  /**
   * reviewCallback goes to setDataLoader, resetPasswordRequest to setPaymentEventHandler,
   * syncRequest to setReceiptHandler.
   */
  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  /**
   * requestScheduler goes to setEventPoster, sessionTimeoutControl to setLoadingIndicator,
   * refresher to setRefresher.
   */
  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> refresher;

  /**
   * Only stores the providers; none is asked for a value until get().
   */
  public StatementPresenterFactory(Provider<PresenterHost> host,
      Provider<FavoriteAccounts> accountRepository,
      Provider<MovementsRequest> statementCollector,
      Provider<TransactionMapperWrapper> rowMapper,
      Provider<TransactionFilterMapper> headerMapper,
      Provider<ActionHandler> progressIndicator,
      Provider<ResourceProvider> resources,
      Provider<AccountsNavigator> mailClientChecker, Provider<ShareTextControl> accountExporter,
      Provider<ScreenCounterRepository> counterRepository,
      Provider<AuthState> authState, Provider<SessionManager> sessionManager,
      Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> refresher) {
    this.host = host;
    this.accountRepository = accountRepository;
    this.statementCollector = statementCollector;
    this.rowMapper = rowMapper;
    this.headerMapper = headerMapper;
    this.progressIndicator = progressIndicator;
    this.resources = resources;
    this.mailClientChecker = mailClientChecker;
    this.accountExporter = accountExporter;
    this.counterRepository = counterRepository;
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.activityNavigator = activityNavigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.refresher = refresher;
  }

  @Override
  public StatementPresenter get() {
    // Constructor first, setters after: the instance must exist before PresenterInjector can set
    // anything on it, and each provider is asked once per presenter.
    StatementPresenter instance = newInstance(host.get(), accountRepository.get(), statementCollector.get(), rowMapper.get(), headerMapper.get(), progressIndicator.get(), resources.get(), mailClientChecker.get(), accountExporter.get());
    PresenterInjector.setAccountSettings(instance, counterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    PresenterInjector.setNavigator(instance, activityNavigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, refresher.get());
    // Returned only after all ten setters have run on it.
    return instance;
  }

  /**
   * Static alternative to the constructor, passing the nineteen providers through in the same
   * order.
   */
  public static StatementPresenterFactory create(Provider<PresenterHost> host,
      Provider<FavoriteAccounts> accountRepository,
      Provider<MovementsRequest> statementCollector,
      Provider<TransactionMapperWrapper> rowMapper,
      Provider<TransactionFilterMapper> headerMapper,
      Provider<ActionHandler> progressIndicator,
      Provider<ResourceProvider> resources,
      Provider<AccountsNavigator> mailClientChecker, Provider<ShareTextControl> accountExporter,
      Provider<ScreenCounterRepository> counterRepository,
      Provider<AuthState> authState, Provider<SessionManager> sessionManager,
      Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> refresher) {
    return new StatementPresenterFactory(host, accountRepository, statementCollector, rowMapper, headerMapper, progressIndicator, resources, mailClientChecker, accountExporter, counterRepository, authState, sessionManager, activityNavigator, reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, refresher);
  }

  /**
   * Builds a presenter from the nine constructor values only; the PresenterInjector members stay
   * unset unless the caller adds them, as get() does.
   */
  public static StatementPresenter newInstance(PresenterHost host,
      FavoriteAccounts accountRepository, MovementsRequest statementCollector,
      TransactionMapperWrapper rowMapper, TransactionFilterMapper headerMapper,
      ActionHandler progressIndicator, ResourceProvider resources,
      AccountsNavigator mailClientChecker, ShareTextControl accountExporter) {
    return new StatementPresenter(host, accountRepository, statementCollector, rowMapper, headerMapper, progressIndicator, resources, mailClientChecker, accountExporter);
  }
}
