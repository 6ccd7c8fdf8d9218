/*
 * Task event that carries a ScheduleDates value, fixed at construction and read back through
 * getStatus.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class StatusEvent extends TaskEvent {
    private final ScheduleDates status;

    public StatusEvent(Task task, ScheduleDates status) {
        super(task);
        this.status = status;
    }

    public ScheduleDates getStatus() {
        return status;
    }
}
