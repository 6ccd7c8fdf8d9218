package com.dorvibex.netcash.tasks2;

/**
 * Event that carries only its source task and no payload.
 */
public class CheckSearchFailedEvent extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    public CheckSearchFailedEvent(com.dorvibex.netcash.infrastructure.common.util.task.Task task) {
        super(task);
    }

}
