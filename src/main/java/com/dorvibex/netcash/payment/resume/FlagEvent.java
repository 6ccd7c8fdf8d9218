/*
 * Task event built from a task and a boolean; the task is passed up to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FlagEvent extends TaskEvent {
    public FlagEvent(Task task, boolean force) {
        super(task);
    }
}
