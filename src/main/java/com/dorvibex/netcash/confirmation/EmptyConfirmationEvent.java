/*
 * Task event that carries only the task that raised it and has no other fields.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EmptyConfirmationEvent extends TaskEvent {
    public EmptyConfirmationEvent(Task task) {
        super(task);
    }
}
