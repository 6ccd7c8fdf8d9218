/*
 * Task event that names only the task it refers to and carries no error details.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorResult extends TaskEvent {

    public ErrorResult(final Task task) {
        super(task);
    }
}
