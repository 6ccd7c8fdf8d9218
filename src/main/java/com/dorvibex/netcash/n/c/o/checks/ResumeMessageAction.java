/*
 * Event that pairs a message text with its task; the submit worker posts it with the joined server
 * messages or with an exception message on failure.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeMessageAction extends TaskEvent {
    private String message;

    public ResumeMessageAction(Task task, String s) {
        super(task);
        message = s;
    }

    public String getMessage() {
        return message;
    }
}
