/*
 * Event that carries a KeyedList of IdNamePair entries produced by a task, tying them to the Task
 * passed to the TaskEvent constructor; getItems returns the same list reference the constructor
 * stored.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CustomerSearchResultEvent extends TaskEvent {
    private final com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IdNamePair> items;

    public CustomerSearchResultEvent(Task task, com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IdNamePair> entries) {
        super(task);
        this.items = entries;
    }

    public com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IdNamePair> getItems() {
        return items;
    }
}
