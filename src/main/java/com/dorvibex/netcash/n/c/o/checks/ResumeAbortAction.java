/*
 * Event with no payload that wraps only the task which raised it, so its type alone tells
 * listeners what happened.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeAbortAction extends TaskEvent {
    public ResumeAbortAction(Task task) {
        super(task);
    }
}
