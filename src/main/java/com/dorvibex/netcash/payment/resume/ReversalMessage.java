/*
 * Task event that carries a message string; it has the same shape as ReversalFailure, and only the
 * class tells the two apart.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReversalMessage extends TaskEvent {
    String message;
    public ReversalMessage(Task parent, String message) {
        super(parent);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
