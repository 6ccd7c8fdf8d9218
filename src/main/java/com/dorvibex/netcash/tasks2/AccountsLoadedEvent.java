package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.Account2;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

/**
 * Holds the given list without copying, so changes to it are seen by every holder.
 */
public class AccountsLoadedEvent extends TaskEvent {

    private final List<Account2> accounts;

    public AccountsLoadedEvent(Task task, List<Account2> accounts) {
        super(task);
        this.accounts = accounts;
    }

    public List<Account2> getAccounts() {
        return this.accounts;
    }
}
