/*
 * Abstract event storing a task id, either read from a Task or given directly.
 */
package com.dorvibex.netcash.infrastructure.common.util.task;

public abstract class TaskEvent {

    private final int id;

    public TaskEvent(Task task) {
        this.id = task.getId();

    }

    public int getId() {
        return id;
    }

    public TaskEvent(int id) {
        this.id = id;
    }
}
