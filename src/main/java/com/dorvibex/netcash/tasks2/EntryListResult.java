/*
 * Task event carrying a list of movements and a refresh flag. Both are stored as passed and
 * returned unchanged by the getters, so the list is shared with whoever built the event.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class EntryListResult extends TaskEvent {

    private final List<Movement> entries;
    private final boolean refresh;

    public EntryListResult(Task task, List<Movement> aEntries, boolean refresh) {
        super(task);
        this.entries = aEntries;
        this.refresh = refresh;
    }

    public List<Movement> getEntries() {
        return this.entries;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
