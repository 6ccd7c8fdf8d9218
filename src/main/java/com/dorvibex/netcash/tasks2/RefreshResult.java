/*
 * Event that carries nothing but the task passed to its constructor.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshResult extends TaskEvent {

    public RefreshResult(Task task) {
        super(task);
    }
}
