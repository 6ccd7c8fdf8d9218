package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event carrying only its source task, with no other payload.
 */
public class SimpleTask3 extends TaskEvent {
    public SimpleTask3(Task task) {
        super(task);
    }
}
