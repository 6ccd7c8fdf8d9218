/*
 * A TaskEvent that carries only its source task, with no added fields or behavior.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LoadingAction extends TaskEvent {
    public LoadingAction(Task task) {
        super(task);
    }
}
