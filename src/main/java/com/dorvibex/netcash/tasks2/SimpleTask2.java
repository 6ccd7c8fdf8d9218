package com.dorvibex.netcash.tasks2;

/**
 * Event that carries only its source task and no payload.
 */
public class SimpleTask2 extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent{

    public SimpleTask2(com.dorvibex.netcash.infrastructure.common.util.task.Task task) {
        super(task);
    }
}
