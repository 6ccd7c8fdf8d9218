/*
 * An event tied to a task and carrying a message; StopCheckTask sends an empty message for network
 * failures.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorMessageEvent extends TaskEvent {

    private final String message;

    public ErrorMessageEvent(Task task, String message) {
        super(task);

        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
