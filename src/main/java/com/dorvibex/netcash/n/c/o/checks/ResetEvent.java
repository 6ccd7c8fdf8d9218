/*
 * An event that carries nothing beyond the task that raised it.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResetEvent extends TaskEvent {
    public ResetEvent(Task task) {
        super(task);
    }
}
