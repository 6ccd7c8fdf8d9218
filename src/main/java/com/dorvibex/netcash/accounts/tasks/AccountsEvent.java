/*
 * Carries a KeyedList of TransactionSummary entries together with the task that produced it.
 * FilterAccountsTask raises it with the session list, either sorted and text-filtered or
 * unchanged.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountsEvent extends TaskEvent {
    private final KeyedList<TransactionSummary> accounts;

    public AccountsEvent(Task task, KeyedList<TransactionSummary> accounts) {
        super(task);
        this.accounts = accounts;
    }

    public KeyedList<TransactionSummary> getAccounts() {
        return accounts;
    }
}
