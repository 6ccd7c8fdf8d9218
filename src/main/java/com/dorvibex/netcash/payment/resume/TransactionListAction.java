/*
 * Task event carrying a list of TransactionBase entries with its task. The list is stored as given
 * and getTransactions returns that same reference, so a change made through either side shows in
 * both.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class TransactionListAction extends TaskEvent{
    private final List<TransactionBase> transactions;

    public TransactionListAction(Task task, List<TransactionBase> transactions) {
        super(task);
        this.transactions = transactions;
    }

    public List<TransactionBase> getTransactions() {
        return transactions;
    }
}
