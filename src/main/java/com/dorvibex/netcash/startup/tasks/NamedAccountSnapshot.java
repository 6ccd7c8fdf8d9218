/*
 * Holds the same data as NamedAccountResult, an OperationResult and a name, but as a separate
 * event type, so receivers can tell the two apart by class.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.user.OperationResult;

public class NamedAccountSnapshot extends TaskEvent {

    private OperationResult account;
    private String name;

    public NamedAccountSnapshot(Task task, OperationResult account, String taskName) {
        super(task);
        name = taskName;
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public OperationResult getAccount() {
        return account;
    }

}
