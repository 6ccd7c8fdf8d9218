/*
 * Carries the branch that a lookup found, along with the task that found it, as an event handed to
 * the scheduler.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.poi.xml.Poi;

public class BranchFoundEvent extends TaskEvent {
    Poi branch;

    public BranchFoundEvent(Task task, Poi branch) {
        super(task);
        this.branch = branch;
    }

    public Poi getBranch() {
        return branch;
    }

}
