/*
 * Task event that passes only its task to TaskEvent and keeps no other state.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NamedBaseAction extends TaskEvent{
    public NamedBaseAction(Task task, String taskName) {
        super(task);
    }
}
