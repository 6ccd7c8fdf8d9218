package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * <p>Event raised by a task.</p>
 *
 */
public class NetcashTask extends TaskEvent {

    /**
     * Creates a new event
     * @param task task that raised the event
     */
    public NetcashTask(Task task) {
        // Only records the source task; the event carries no payload of its own.
        super(task);
    }
}
