/*
 * Event carrying only its task, posted by UpdateTokenTask when syncTransaction throws
 * MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UpdateTokenErrorEvent extends TaskEvent {
    public UpdateTokenErrorEvent(Task action) {
        super(action);
    }
}
