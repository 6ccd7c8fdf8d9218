/*
 * Task event built from a task and an enabled flag; the task is passed up to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ToggleEvent extends TaskEvent {
    public ToggleEvent(Task task, boolean enabled) {
        super(task);
    }
}
