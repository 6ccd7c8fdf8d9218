package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event that only refers to the task that produced it.
 */
public class ConfigTask extends TaskEvent {
    /**
     * Carries no payload; listeners act on the event type alone.
     */
    public ConfigTask(Task task) {
        super(task);
    }
}
