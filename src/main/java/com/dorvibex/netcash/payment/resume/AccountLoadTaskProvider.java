/*
 * Supplies AccountLoadTask instances built from a RequestScheduler and an AccountRepository; the
 * two providers are stored at construction and called only when get() runs.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Provider;

public final class AccountLoadTaskProvider implements Provider {
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public AccountLoadTaskProvider(Provider<RequestScheduler> schedulerProvider, Provider<AccountRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountLoadTaskProvider create(Provider<RequestScheduler> schedulerProvider, Provider<AccountRepository> repositoryProvider) {
    return new AccountLoadTaskProvider(schedulerProvider, repositoryProvider);
  }

  public static AccountLoadTask newInstance(RequestScheduler scheduler, AccountRepository repository) {
    return new AccountLoadTask(scheduler, repository);
  }

  @Override
  public AccountLoadTask get() {
    // Calls the scheduler provider before the repository provider and returns a new task on every
    // call, never a cached one.
    return newInstance(schedulerProvider.get(), repositoryProvider.get());
  }
}
