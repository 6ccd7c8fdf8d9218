package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event posted by BulkChildrenUpdateTask once the bulk REVERSE update is accepted. Its
 * handler reads no message, so the text passed in ("ok") is not kept.
 */
public class PaymentResumeError extends TaskEvent {

    public PaymentResumeError(Task task, String message) {
        super(task);
    }
}
