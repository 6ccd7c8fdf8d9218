/*
 * Payload-free TaskEvent that DeleteUserTask raises when the delete reply has status "0".
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EmptyEvent extends TaskEvent {
    public EmptyEvent(Task task) {
        super(task);
    }
}
