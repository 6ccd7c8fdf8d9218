/*
 * Task event carrying the AccountIndex of detailed accounts produced by the task that raised it;
 * the index is stored as passed and returned unchanged by getAccountPage.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountPageResult extends TaskEvent {
    private final AccountIndex<AccountDetailed> accountPage;

    public AccountPageResult(Task task, AccountIndex<AccountDetailed> accountPage) {
        super(task);

        this.accountPage = accountPage;
    }

    public AccountIndex<AccountDetailed> getAccountPage() {
        return accountPage;
    }
}
