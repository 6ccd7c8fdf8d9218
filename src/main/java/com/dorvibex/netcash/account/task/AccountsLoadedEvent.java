/*
 * Task event that carries a list of AccountRecord entries and the task that produced them.
 */
package com.dorvibex.netcash.account.task;

import java.util.List;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountsLoadedEvent extends TaskEvent {
    private final List<AccountRecord> accounts;

    public AccountsLoadedEvent(Task task, final List<AccountRecord> accounts) {
        super(task);

        // Stores the caller's list reference as given, so later changes to that list show through
        // getAccounts.
        this.accounts = accounts;
    }

    public List<AccountRecord> getAccounts() {
        return accounts;
    }
}
