/*
 * Event carrying only its source task; DownloadItemTaskImpl sends it on a MappingException.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FailedSearchTask extends TaskEvent {

    public FailedSearchTask(Task task) {
        super(task);
    }
}
