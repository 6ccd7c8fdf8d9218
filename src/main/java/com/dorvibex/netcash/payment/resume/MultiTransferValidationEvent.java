/*
 * Task event that pairs its task with a message string, exposed through getMessage. The field is
 * package-private and not final.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MultiTransferValidationEvent extends TaskEvent {
    String message;

    public MultiTransferValidationEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
