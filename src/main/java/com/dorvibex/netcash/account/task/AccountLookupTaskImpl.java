/*
 * Looks up one account's details by number and type and publishes the first match. configure
 * stores the search keys and returns the task for chaining. run optionally clears the cache's
 * pending items, searches the AccountCache, and sends an AccountLoadedEvent holding the first
 * result, or null when nothing matches. A MappingException is published as a BaseAction carrying
 * only the task.
 */
package com.dorvibex.netcash.account.task;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class AccountLookupTaskImpl implements AccountLookupTask {
    private final RequestScheduler eventBus;
    private final AccountCache repository;
    private String accountNumber;
    private Account.AccountType accountType;
    /**
     * When true, run clears pending cache items before searching; both the constructor and
     * configure set it to false.
     */
    private boolean needsReset;

    @Inject
    public AccountLookupTaskImpl(final RequestScheduler eventBus, final AccountCache repository) {
        this.eventBus = eventBus;
        this.repository = repository;
        this.needsReset = false;
    }

    @Override
    public AccountLookupTask configure(String id, Account.AccountType type) {
        this.accountNumber = id;
        this.accountType = type;
        this.needsReset = false;

        return this;
    }

    @Override
    public void run() {
        try {
            if(needsReset) {
                repository.clearPendingItems();
            }

            AccountDetailed selected = null;
            // If configure was not called first, the search runs with null number and type.
            final List<AccountDetailed> transactions = repository.searchAccountDetails(accountNumber, accountType);

            // Only the first of several matches is kept; an empty list leaves selected null, and
            // the event is still sent.
            if (transactions.size() > 0) {
                selected = transactions.get(0);
            }

            eventBus.cancel(new AccountLoadedEvent(this, selected));
        } catch (MappingException error) {
            // A failed mapping produces a BaseAction instead of an AccountLoadedEvent, so
            // subscribers must handle both event types.
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 95278;
    }
}
