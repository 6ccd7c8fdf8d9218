/*
 * Event that carries nothing but the Task it belongs to, which it passes to TaskEvent.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class VoidResult extends TaskEvent {

    public VoidResult(Task task) {
        super(task);
    }

}
