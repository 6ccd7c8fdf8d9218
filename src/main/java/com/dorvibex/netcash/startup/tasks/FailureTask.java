/*
 * Data-free event; PortalCheckTask posts it for a 200 reply whose body is not OK.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FailureTask extends TaskEvent {

    public FailureTask(Task task) {
        super(task);
    }

}
