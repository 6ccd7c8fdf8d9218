package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event for the given task; the boolean argument is not used.
 **/

public class BaseAccountTask extends TaskEvent {

    /**
     * negative is ignored; the event only carries the task.
     */
    public BaseAccountTask(final Task task, boolean negative) {
        super(task);
    }
}
