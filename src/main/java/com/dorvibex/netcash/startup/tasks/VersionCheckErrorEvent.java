/*
 * Event that carries a message describing a failed version-check task.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class VersionCheckErrorEvent extends TaskEvent {
    private final String message;

    public VersionCheckErrorEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    /**
     * Returns the message given at construction, unchanged, which may be null.
     */
    public String getMessage() {
        return this.message;
    }
}
