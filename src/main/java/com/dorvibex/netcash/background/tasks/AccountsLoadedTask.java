/*
 * Event carrying the source task and the filtered account list from AccountSearchTaskImpl.run;
 * getAccounts returns the same list reference the constructor received.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class AccountsLoadedTask extends TaskEvent {

    private final List<AccountRecord> accounts;

    public AccountsLoadedTask(Task taskSource, List<AccountRecord> accounts) {
        super(taskSource);
        this.accounts = accounts;
    }

    public List<AccountRecord> getAccounts() {
        return accounts;
    }

}
