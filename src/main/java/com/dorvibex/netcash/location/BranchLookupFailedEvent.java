/*
 * Marks a branch lookup that ended without a branch; it holds only the task that raised it.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BranchLookupFailedEvent extends TaskEvent {
    public BranchLookupFailedEvent(Task task) {
        super(task);
    }
}
