/*
 * Task event that carries the one AccountDetailed found by a lookup, along with the task that
 * produced it.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountLoadedEvent extends TaskEvent {
    private final AccountDetailed account;

    public AccountLoadedEvent(Task task, AccountDetailed account) {
        super(task);

        // May be null, because AccountLookupTaskImpl sends null when its search finds no match.
        this.account = account;
    }

    public AccountDetailed getAccount() {
        return account;
    }
}
