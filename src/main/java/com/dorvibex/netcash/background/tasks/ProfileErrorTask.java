/*
 * Payload-free event that holds only its source task; ProfileLoadTask emits it when loading the
 * default account fails.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ProfileErrorTask extends TaskEvent {

    public ProfileErrorTask(Task taskSource) {
        super(taskSource);
    }
}
