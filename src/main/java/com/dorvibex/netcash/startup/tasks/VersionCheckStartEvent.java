/*
 * Event tied to a version-check task that carries only the task.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class VersionCheckStartEvent extends TaskEvent {
    public VersionCheckStartEvent(Task task) {
        super(task);
    }
}
