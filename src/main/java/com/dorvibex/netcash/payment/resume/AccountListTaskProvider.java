/*
 * Supplies AccountListTask instances for injection from five stored providers, one per constructor
 * argument. get() draws one value from each and passes them through newInstance to the task's
 * @Inject constructor. The static create and newInstance methods build the provider or a task
 * without an existing instance.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, which lets get() declare AccountListTask as its return type.
 */
public final class AccountListTaskProvider implements Provider {
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  public AccountListTaskProvider(Provider<RequestScheduler> schedulerProvider, Provider<AccountRepository> repositoryProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHolder> sessionHolderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static AccountListTaskProvider create(Provider<RequestScheduler> schedulerProvider, Provider<AccountRepository> repositoryProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHolder> sessionHolderProvider) {
    return new AccountListTaskProvider(schedulerProvider, repositoryProvider, loginDelegateProvider, sessionManagerProvider, sessionHolderProvider);
  }

  /**
   * Argument order maps scheduler, repository, login delegate, session manager and session holder
   * onto the task's eventBus, accountApi, retryPolicy, cache and session fields.
   */
  public static AccountListTask newInstance(RequestScheduler scheduler, AccountRepository repository, LoginDelegate loginDelegate, SessionManager sessionManager, SessionHolder sessionHolder) {
    return new AccountListTask(scheduler, repository, loginDelegate, sessionManager, sessionHolder);
  }

  @Override
  public AccountListTask get() {
    // Each call builds a new task; tasks share a dependency only when its provider returns the
    // same instance.
    return newInstance(schedulerProvider.get(), repositoryProvider.get(), loginDelegateProvider.get(), sessionManagerProvider.get(), sessionHolderProvider.get());
  }
}
