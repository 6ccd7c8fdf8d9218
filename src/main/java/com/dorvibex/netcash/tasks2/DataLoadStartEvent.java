/*
 * Event tied to a data-load task that carries only the task itself.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DataLoadStartEvent extends TaskEvent {

    public DataLoadStartEvent(Task task) {
        super(task);
    }
}
