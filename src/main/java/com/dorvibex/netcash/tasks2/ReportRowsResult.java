/*
 * Task event carrying the rows a task produced, such as the sorted statements posted by
 * DecisioningRepositoryImpl. getRows returns the stored list itself.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReportRowsResult extends TaskEvent {
    private final List<Entity> rows;

    public ReportRowsResult(Task task, List<Entity> rows) {
        super(task);
        this.rows = rows;
    }

    public List<Entity> getRows() {
        return rows;
    }
}
