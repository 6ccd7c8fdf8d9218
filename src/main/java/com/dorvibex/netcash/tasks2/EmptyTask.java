package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event created without a source task.
 */
public class EmptyTask extends TaskEvent {
    /**
     * Protected, so only subclasses or this package create it.
     */
    protected EmptyTask() {
        super(0);
    }
}
