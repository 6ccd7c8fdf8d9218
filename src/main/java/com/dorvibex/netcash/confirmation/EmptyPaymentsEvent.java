package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * This event is fired when the signature confirmation request was successful.
 */
public class EmptyPaymentsEvent extends TaskEvent {
    /**
     * Posted by SignatureConfirmationTask when the response state is "ok".
     */
    public EmptyPaymentsEvent(Task task) {
        super(task);
    }
}
