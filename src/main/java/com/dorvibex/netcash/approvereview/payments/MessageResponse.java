/*
 * Task event carrying one message string with the task that produced it.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessageResponse extends TaskEvent {

    /**
     * Not private or final, so code in the same package can replace the message after
     * construction.
     */
    String message;

    public MessageResponse(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
