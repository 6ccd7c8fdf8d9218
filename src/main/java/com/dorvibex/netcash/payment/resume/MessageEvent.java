/*
 * Task event that carries a text message alongside the task that raised it; the message is set
 * once and then only read back.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessageEvent extends TaskEvent {
    String message;

    public MessageEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
