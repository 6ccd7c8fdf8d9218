/*
 * Carries a list of Transaction entries and a flag saying whether they came from a cache,
 * alongside the task that produced them.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.activity.Transaction;

import java.util.List;

public class AccountsListEvent extends TaskEvent {
    /**
     * Stored by reference, so later changes to the passed list show through getAccounts.
     */
    private final List<Transaction> accounts;
    private final boolean fromCache;

    public AccountsListEvent(Task task, List<Transaction> accounts, boolean fromCache) {
        super(task);
        this.accounts = accounts;
        this.fromCache = fromCache;
    }

    public List<Transaction> getAccounts() {
        return accounts;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
