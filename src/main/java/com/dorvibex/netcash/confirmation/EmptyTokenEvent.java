package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * This event is fired when the token confirmation request was successful.
 */
public class EmptyTokenEvent extends TaskEvent {
    /**
     * Posted by TokenConfirmationTask when the response state is "ok".
     */
    public EmptyTokenEvent(Task task) {
        super(task);
    }
}
