/*
 * Event with no data beyond its source task, so only its type sets it apart.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReturnReasonsFailedEvent extends TaskEvent {
    public ReturnReasonsFailedEvent(Task task) {
        super(task);
    }
}
