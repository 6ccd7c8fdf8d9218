/*
 * Loads the details for one account from the AccountCache and publishes them through the
 * RequestScheduler. An account must be set first, through either setter. Running the task asks the
 * cache for that account's details and sends an AccountPageResult that wraps them in an
 * AccountIndex, or a CancelResult when the cache throws MappingException.
 */
package com.dorvibex.netcash.account.task;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class AccountDetailLoadTask implements AccountAwareTask {
    private final RequestScheduler eventBus;
    private final AccountCache repository;
    private Account account;

    @Inject
    public AccountDetailLoadTask(final RequestScheduler eventBus, final AccountCache repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }

    @Override
    public AccountAwareTask setAccount(Account account) {
        this.account = account;

        return this;
    }

    @Override
    public AccountAwareTask setAccountQuietly(Account account) {
        // Assigns the field exactly as setAccount does; neither setter checks the value.
        this.account = account;

        return this;
    }

    @Override
    public int getId() {
        return 806;
    }

    @Override
    public void run() {
        try {
            // Uses whatever account was last set, which is null if no setter was called before
            // run.
            final List transactions = repository.getAccountDetails(account);
            eventBus.cancel(new AccountPageResult(this, new AccountIndex<>(transactions)));
        } catch (MappingException error) {
            // A MappingException is answered with a CancelResult that carries only this task, so
            // subscribers get no partial data.
            eventBus.cancel(new CancelResult(this));
        }
    }
}
