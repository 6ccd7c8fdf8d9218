package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event carrying the server's validation message for the submitted payment.
 */
public class AchBatchValidationEvent extends TaskEvent {

    private final String message;

    public AchBatchValidationEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
