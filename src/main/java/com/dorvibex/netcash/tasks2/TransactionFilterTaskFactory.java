/*
 * Provider for TransactionFilterTask that stores providers for the scheduler and the account
 * cache. Each get call takes one instance from each and builds a new task, which starts with its
 * own new AccountFilter.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class TransactionFilterTaskFactory implements Provider {
    private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler;

    private final Provider<com.dorvibex.netcash.cache.AccountCache> accountCache;

    public TransactionFilterTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.cache.AccountCache> accountCache) {
        this.scheduler = scheduler;
        this.accountCache = accountCache;
    }

    public static TransactionFilterTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.cache.AccountCache> accountCache) {
        return new TransactionFilterTaskFactory(scheduler, accountCache);
    }

    /**
     * Builds the task straight from given instances and skips the providers.
     */
    public static TransactionFilterTask newTransactionFilterTask(com.dorvibex.netcash.scheduling.RequestScheduler requestScheduler, com.dorvibex.netcash.cache.AccountCache accountCache) {
        return new TransactionFilterTask(requestScheduler, accountCache);
    }

    @Override
    public TransactionFilterTask get() {
        return newTransactionFilterTask(scheduler.get(), accountCache.get());
    }
}
