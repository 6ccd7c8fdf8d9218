/*
 * Task event with no payload; it stores only the task passed to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SimpleEvent extends TaskEvent {
    public SimpleEvent(Task task) {
        super(task);
    }
}
