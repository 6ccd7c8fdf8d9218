/*
 * Supplies TransactionListTask objects for dependency injection. Each get call pulls a scheduler
 * and an account cache from the two held providers and hands them to newInstance, which calls the
 * TransactionListTask constructor directly; create is the static way to build the factory itself
 * from those two providers.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;

import javax.inject.Provider;

public final class AccountSyncTaskFactory implements Provider {
    private final Provider<RequestScheduler> bus;

    private final Provider<AccountCache> accountCache;

    public AccountSyncTaskFactory(Provider<RequestScheduler> bus, Provider<AccountCache> accountCache) {
        this.bus = bus;
        this.accountCache = accountCache;
    }

    @Override
    public TransactionListTask get() {
        return newInstance(bus.get(), accountCache.get());
    }

    public static AccountSyncTaskFactory create(Provider<RequestScheduler> bus, Provider<AccountCache> accountCache) {
        return new AccountSyncTaskFactory(bus, accountCache);
    }

    public static TransactionListTask newInstance(RequestScheduler bus, AccountCache accountCache) {
        return new TransactionListTask(bus, accountCache);
    }
}
