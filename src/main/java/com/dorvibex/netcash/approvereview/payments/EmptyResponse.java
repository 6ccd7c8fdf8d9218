/*
 * Task event that carries only the task that raised it, with no payload.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EmptyResponse extends TaskEvent {

    public EmptyResponse(Task task) {
        super(task);
    }
}
