/*
 * Pairs a RequestScheduler provider with an AccountCache provider to build AccountTransactionsTask
 * objects; create and the constructor are interchangeable, and newInstance skips the providers
 * entirely.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

/**
 * Provider that creates a new AccountTransactionsTask on each get(), resolving eventBus and
 * repository at call time.
 */
public final class TransactionListTaskFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;
  private final Provider<AccountCache> repository;

  public TransactionListTaskFactory(Provider<RequestScheduler> eventBus, Provider<AccountCache> repository) {
    this.eventBus = eventBus;
    this.repository = repository;
  }

  public static TransactionListTaskFactory create(Provider<RequestScheduler> eventBus, Provider<AccountCache> repository) {
    return new TransactionListTaskFactory(eventBus, repository);
  }

  /**
   * Tasks made here start with forceRefresh false and no account or criteria, so
   * withAccountAndCriteria must precede run.
   */
  public static AccountTransactionsTask newInstance(RequestScheduler eventBus, AccountCache repository) {
    return new AccountTransactionsTask(eventBus, repository);
  }

  @Override
  public AccountTransactionsTask get() {
    return newInstance(eventBus.get(), repository.get());
  }
}
