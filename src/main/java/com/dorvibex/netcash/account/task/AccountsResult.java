/*
 * Event that carries the outcome of an account list load back through the task machinery: it keeps
 * the task that raised it, as TaskEvent requires, plus the account list and a boolean flag, both
 * fixed at construction.
 */
package com.dorvibex.netcash.account.task;

import java.util.List;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Information about the results of the list of accounts loading request
 *
 */
public class AccountsResult extends TaskEvent {
    private final List<AccountRecord> accounts;
    private final boolean useCache;

    public AccountsResult(Task task, List<AccountRecord> accounts, boolean useCache) {
        super(task);

        this.accounts = accounts;
        this.useCache = useCache;
    }

    public List<AccountRecord> getAccounts() {
        return this.accounts;
    }

    public boolean isUseCache() {
        return this.useCache;
    }
}
