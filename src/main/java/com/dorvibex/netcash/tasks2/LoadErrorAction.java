/*
 * A TaskEvent that carries only its source task, with no data of its own.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LoadErrorAction extends TaskEvent {
    public LoadErrorAction(Task task) {
        super(task);
    }
}
