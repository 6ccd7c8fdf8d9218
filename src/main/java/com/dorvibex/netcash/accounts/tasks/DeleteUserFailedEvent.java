/*
 * Payload-free TaskEvent that DeleteUserTask raises when the delete reply is unreadable or the
 * request throws.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DeleteUserFailedEvent extends TaskEvent {
    public DeleteUserFailedEvent(Task task) {
        super(task);
    }
}
