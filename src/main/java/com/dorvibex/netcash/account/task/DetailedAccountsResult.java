/*
 * Task event carrying a list of detailed accounts from the task that raised it; the list is stored
 * as passed and returned as is.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class DetailedAccountsResult extends TaskEvent {
    private final List<AccountDetailed> accounts;

    public DetailedAccountsResult(Task task, List<AccountDetailed> accounts) {
        super(task);

        this.accounts = accounts;
    }

    public List<AccountDetailed> getAccounts() {
        return accounts;
    }
}
