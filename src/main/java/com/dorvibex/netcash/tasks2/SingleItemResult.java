/*
 * A TaskEvent that pairs its source task with one Transaction, which getItem returns unchanged.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SingleItemResult extends TaskEvent {

    private final Transaction item;

    public SingleItemResult(Task task, Transaction item) {
        super(task);
        this.item = item;
    }

    public Transaction getItem() {
        return item;
    }
}
