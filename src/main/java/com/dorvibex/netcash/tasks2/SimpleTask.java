package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event that only refers to the task that produced it.
 */
public class SimpleTask extends TaskEvent {
    /**
     * Carries no payload; listeners act on the event type alone.
     */
    public SimpleTask(Task task) {
        super(task);
    }
}
