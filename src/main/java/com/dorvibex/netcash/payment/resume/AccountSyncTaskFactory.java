/*
 * Supplies AccountSyncTask instances from six stored providers, matching the task's constructor
 * one to one. get() calls each provider in constructor order and passes the values through
 * newInstance, so every call yields a new task. The static create and newInstance methods reach
 * the same constructors without an existing instance.
 */
package com.dorvibex.netcash.payment.resume;

import app.i18n.Localizer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Raw Provider type, so get() can return AccountSyncTask directly.
 */
public final class AccountSyncTaskFactory implements Provider {
  private final Provider<Localizer> localizerProvider;

  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  public AccountSyncTaskFactory(Provider<Localizer> localizerProvider, Provider<RequestScheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<AccountRepository> repositoryProvider, Provider<SessionHolder> sessionHolderProvider) {
    this.localizerProvider = localizerProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static AccountSyncTaskFactory create(Provider<Localizer> localizerProvider, Provider<RequestScheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<AccountRepository> repositoryProvider, Provider<SessionHolder> sessionHolderProvider) {
    return new AccountSyncTaskFactory(localizerProvider, schedulerProvider, sessionManagerProvider, loginDelegateProvider, repositoryProvider, sessionHolderProvider);
  }

  /**
   * The task stores these under other names: the Localizer as httpClient, the scheduler as
   * repository, the session manager as accountCache, the login delegate as retryPolicy and the
   * repository as accountMapper. All six parameter types differ, so the compiler rejects any swap
   * of two arguments.
   */
  public static AccountSyncTask newInstance(Localizer localizer, RequestScheduler scheduler, SessionManager sessionManager, LoginDelegate loginDelegate, AccountRepository repository, SessionHolder sessionHolder) {
    return new AccountSyncTask(localizer, scheduler, sessionManager, loginDelegate, repository, sessionHolder);
  }

  @Override
  public AccountSyncTask get() {
    // A provider that throws stops the build before later providers are called.
    return newInstance(localizerProvider.get(), schedulerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), repositoryProvider.get(), sessionHolderProvider.get());
  }
}
