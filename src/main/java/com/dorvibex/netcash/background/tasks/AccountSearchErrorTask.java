/*
 * Payload-free event that holds only its source task; CountLoadTask emits it when reading the
 * count throws a MappingException.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountSearchErrorTask extends TaskEvent {

    public AccountSearchErrorTask(Task taskSource) {
        super(taskSource);
    }

}
