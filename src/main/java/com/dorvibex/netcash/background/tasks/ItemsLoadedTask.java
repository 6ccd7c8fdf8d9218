/*
 * Event carrying the source task and the loaded transactions, which ItemsLoadTask supplies as a
 * KeyedList; getItems returns the same reference the constructor received.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class ItemsLoadedTask extends TaskEvent {

    private final List<Transaction> items;

    public ItemsLoadedTask(Task taskSource, List<Transaction> items) {
        super(taskSource);
        this.items = items;
    }

    public List<Transaction> getItems() {
        return items;
    }

}
