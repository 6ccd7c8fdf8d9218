/*
 * Event type carrying just its source task and no data; its class alone identifies it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class StartedAction extends TaskEvent {
    public StartedAction(Task task) {
        super(task);
    }
}
