/*
 * Payload-free event that holds only its source task; ItemsLoadTask emits it when fetching
 * transactions fails.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CountErrorTask extends TaskEvent {

    public CountErrorTask(Task taskSource) {
        super(taskSource);
    }

}
