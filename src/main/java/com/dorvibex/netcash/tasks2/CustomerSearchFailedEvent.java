package com.dorvibex.netcash.tasks2;

/**
 * Event that carries only its source task and no payload.
 */
public class CustomerSearchFailedEvent extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent{

    public CustomerSearchFailedEvent(com.dorvibex.netcash.infrastructure.common.util.task.Task task) {
        super(task);
    }
}
