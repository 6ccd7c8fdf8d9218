/*
 * Task event that carries a LabelPair summary and a Transaction status, along with the task that
 * produced them. Both values are stored as given and returned unchanged by their getters.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SummaryLoadedEvent extends TaskEvent {
    private final LabelPair summary;
    private final Transaction status;

    public SummaryLoadedEvent(Task task, final LabelPair summary, final Transaction status) {
        super(task);

        this.summary = summary;
        this.status = status;
    }

    public LabelPair getSummary() {
        return summary;
    }

    public Transaction getStatus() {
        return status;
    }
}
