/*
 * Task event that carries a KeyedList of IndexedName items along with its task. The list is set
 * once in the constructor, and getItems returns the same reference that was passed in.
 */
package com.dorvibex.netcash.tasks2;

public class CheckSearchResultEvent extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {
    private final com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IndexedName> items;

    public CheckSearchResultEvent(com.dorvibex.netcash.infrastructure.common.util.task.Task task, com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IndexedName> items) {
        super(task);
        this.items = items;
    }

    public com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IndexedName> getItems() {
        return items;
    }

}
