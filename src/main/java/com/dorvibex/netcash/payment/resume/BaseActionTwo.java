/*
 * Task event that holds only its task; it has the same shape as BaseActionOne.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BaseActionTwo extends TaskEvent {
    public BaseActionTwo(Task task) {
        super(task);
    }
}
