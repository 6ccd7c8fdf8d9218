/*
 * Event carrying the Party list a task produced; ReportTask posts it with the statements it
 * loaded, and getEntries returns that same list reference.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EntityListResult extends TaskEvent {
    private final List<Party> entries;

    public EntityListResult(Task task, List<Party> entries) {
        super(task);
        this.entries = entries;
    }

    public List<Party> getEntries() {
        return entries;
    }
}
