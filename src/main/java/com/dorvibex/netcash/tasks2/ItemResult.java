/*
 * Event holding a single ReportRecord with the task that produced it; getItem returns the same
 * reference that was given to the constructor.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ItemResult extends TaskEvent {

    private final ReportRecord item;

    public ItemResult(Task task, ReportRecord item) {
        super(task);
        this.item = item;
    }

    public ReportRecord getItem() {
        return item;
    }
}
