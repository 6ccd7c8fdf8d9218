/*
 * Task event that carries only the task it was raised for.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RetryEvent extends TaskEvent {
    public RetryEvent(Task task, boolean refresh){
        super(task);
    }
}
