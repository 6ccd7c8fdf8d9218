/*
 * Task event with no payload; it records only its parent task through the TaskEvent constructor.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReversalRejected extends TaskEvent {
    public ReversalRejected(Task parent) {
        super(parent);
    }
}
