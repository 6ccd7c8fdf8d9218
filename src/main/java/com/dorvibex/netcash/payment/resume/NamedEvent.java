/*
 * Task event built from a source task and a name string, passing only the task to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NamedEvent extends TaskEvent {
    public NamedEvent(Task task, String name) {
        super(task);
    }
}
