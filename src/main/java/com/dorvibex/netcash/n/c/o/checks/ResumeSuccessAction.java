/*
 * Event that wraps only the raising task; the string argument is accepted and not kept.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeSuccessAction extends TaskEvent {
    public ResumeSuccessAction(Task task, String s) {
        super(task);
    }
}
