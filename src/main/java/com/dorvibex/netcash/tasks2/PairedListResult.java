/*
 * A TaskEvent that carries its source task and two Contract lists; getItems returns the first
 * list.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PairedListResult extends TaskEvent{

    private final List<Contract> items;
    private final List<Contract> secondaryItems;

    public PairedListResult(Task task, List<Contract> items, List<Contract> secondaryItems) {
        super(task);
        // Both lists are stored as passed, without copying.
        this.items = items;

        this.secondaryItems = secondaryItems;
    }

    public List<Contract> getItems() {
        return items;
    }

}
