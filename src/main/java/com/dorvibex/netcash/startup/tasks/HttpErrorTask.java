/*
 * Data-free event; PortalCheckTask posts it whenever the check reply's status code is not 200.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class HttpErrorTask extends TaskEvent{

    public HttpErrorTask(Task task) {
        super(task);
    }

}
