/*
 * Supplies AccountSyncTask objects for dependency injection. On every get call the three held
 * providers are asked for a scheduler, a favorites store and a session manager, and newInstance
 * passes them in the order the AccountSyncTask constructor expects; create builds the provider
 * itself.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class AccountSyncTaskProvider implements Provider {
    private final Provider<RequestScheduler> bus;

    private final Provider<FavoriteAccounts> accountStore;

    private final Provider<SessionManager> configRepository;

    public AccountSyncTaskProvider(Provider<RequestScheduler> bus, Provider<FavoriteAccounts> accountStore, Provider<SessionManager> configRepository) {
        this.bus = bus;
        this.accountStore = accountStore;
        this.configRepository = configRepository;
    }

    @Override
    public AccountSyncTask get() {
        // A new AccountSyncTask is built per call, so the account and flag later set through
        // setAccountVisibility are never shared with tasks handed out earlier.
        return newInstance(bus.get(), accountStore.get(), configRepository.get());
    }

    public static AccountSyncTaskProvider create(Provider<RequestScheduler> bus, Provider<FavoriteAccounts> accountStore, Provider<SessionManager> configRepository) {
        return new AccountSyncTaskProvider(bus, accountStore, configRepository);
    }

    public static AccountSyncTask newInstance(RequestScheduler bus, FavoriteAccounts accountStore, SessionManager configRepository) {
        return new AccountSyncTask(bus, accountStore, configRepository);
    }
}
