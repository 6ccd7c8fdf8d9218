/*
 * Event carrying a list of Company entries from its source task. The list reference is stored and
 * returned exactly as given.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ItemsResult extends TaskEvent {

    private final List<Company> items;

    public ItemsResult(Task task, List<Company> items) {
        super(task);
        this.items = items;
    }

    public List<Company> getItems() {
        return items;
    }
}
