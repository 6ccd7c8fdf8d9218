/*
 * Event with only its source task; FilterTaskImpl sends it when loading transactions throws
 * MappingException.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FailedStatementTask extends TaskEvent {

    public FailedStatementTask(Task task) {
        super(task);
    }
}
