package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Manifest event that signifies a failed state.
 */
public class GenericFailedEvent extends TaskEvent {
    /**
     * Carries only the creator. The cause of the failure is not kept.
     */
    public GenericFailedEvent(Task creator) {
        super(creator);
    }
}
