/*
 * Event with no payload that wraps the task which raised it; ResumeDetailRunnable posts it when
 * mapping the summary fails.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeFailedAction extends TaskEvent {
    public ResumeFailedAction(Task task) {
        super(task);
    }
}
