package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event signalling that a task failed without a message to show.
 */
public class FailureEvent2 extends TaskEvent {
    public FailureEvent2(Task task) {
        super(task);
    }
}
