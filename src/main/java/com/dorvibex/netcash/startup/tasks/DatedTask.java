/*
 * An event carrying a Date beside its task; DateLoadTask posts it with the legal terms note date,
 * or with null when no note is stored.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.Date;

public class DatedTask extends TaskEvent {

    private final Date date;

    public DatedTask(Task task, Date date) {
        super(task);
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

}
