/*
 * Payload-free event that holds only its source task; OpinionCheckTask sends it when the survey
 * page answers with status 200.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SyncTask extends TaskEvent {

    public SyncTask(Task taskSource) {
        super(taskSource);
    }

}
