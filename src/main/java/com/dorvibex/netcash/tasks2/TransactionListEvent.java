/*
 * Task event carrying a keyed list of account records. The list is stored by reference and
 * returned unchanged by getTransactions, so later changes to it are visible through the event.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class TransactionListEvent extends TaskEvent {

    private final KeyedList<AccountRecord> transactions;

    public TransactionListEvent(Task task, KeyedList<AccountRecord> aTransactions) {
        super(task);
        this.transactions = aTransactions;
    }

    public KeyedList<AccountRecord> getTransactions() {
        return this.transactions;
    }
}
