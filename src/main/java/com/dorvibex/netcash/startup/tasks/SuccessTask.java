/*
 * Data-free event; PortalCheckTask posts it for an OK body and also after an I/O error.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SuccessTask extends TaskEvent {

    public SuccessTask(Task task) {
        super(task);
    }

}
