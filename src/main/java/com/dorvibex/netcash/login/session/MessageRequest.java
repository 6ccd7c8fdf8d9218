/*
 * Task event that carries only the task it was created for.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessageRequest extends TaskEvent {

    public MessageRequest(Task task) {
        super(task);
    }

}
