/*
 * Payload-free event that holds only its source task; OpinionCheckTask sends it through retry when
 * a check does not succeed.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshTask extends TaskEvent {

    public RefreshTask(Task taskSource) {
        super(taskSource);
    }

}
