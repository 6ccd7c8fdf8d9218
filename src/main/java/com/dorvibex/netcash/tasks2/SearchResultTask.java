/*
 * Task event that carries nothing but the task that raised it, which is passed to the TaskEvent
 * constructor.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SearchResultTask extends TaskEvent {
    public SearchResultTask(Task task) {
        super(task);
    }
}
