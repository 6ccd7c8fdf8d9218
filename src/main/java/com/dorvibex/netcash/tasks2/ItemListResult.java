/*
 * Task event that carries a keyed list of deposits together with the task that produced it. The
 * list is stored as given, and getItems returns that same reference.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ItemListResult extends TaskEvent {

    private final KeyedList<Deposit> items;

    public ItemListResult(Task task, KeyedList<Deposit> items) {
        super(task);

        this.items = items;
    }

    public KeyedList<Deposit> getItems() {
        return items;
    }
}
