/*
 * TaskEvent carrying a server message text. DeleteUserTask raises it when the delete reply has a
 * status other than "0", and getMessage returns the text as given.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DeleteUserMessageEvent extends TaskEvent {
    private final String message;

    public DeleteUserMessageEvent(final Task task, final String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
