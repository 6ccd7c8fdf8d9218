/*
 * Event holding a source task and a StringPair list by reference. getItems returns that same list,
 * so later edits to it show through the event.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.StringPair;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ListResultTask extends TaskEvent {
    private final List<StringPair> items;

    public ListResultTask(Task task, List<StringPair> items) {
        super(task);
        this.items = items;
    }

    public List<StringPair> getItems() {
        return items;
    }
}
