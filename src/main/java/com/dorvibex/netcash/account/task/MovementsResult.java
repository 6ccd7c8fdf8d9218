package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * <p>Represents a set of movements executed on a bank account.</p>
 *
 */
public class MovementsResult extends TaskEvent {

    private final KeyedList<Transaction> transactions;
    private final boolean useCache;

    /**
     * Creates a new event
     * @param task task that raised the event
     * @param transactions the account transactions
     */
    public MovementsResult(Task task, KeyedList<Transaction> transactions, boolean useCache) {
        // MovementsRequestTask always passes false for useCache.
        super(task);

        // The list is stored as given, without copying, so later changes to it are visible to
        // readers of this event.
        this.transactions = transactions;
        this.useCache = useCache;
    }

    /**
     * Fetches the transactions established when creating the object
     * @return the transactions that were established when creating the object
     */
    public KeyedList<Transaction> getTransactions() {
        return this.transactions;
    }

    public boolean isUseCache() {
        return this.useCache;
    }
}
