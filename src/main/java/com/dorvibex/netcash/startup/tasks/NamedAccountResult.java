/*
 * An event pairing an OperationResult with a name string; the constructor stores both as given,
 * and getName and getAccount return them unchanged, nulls included.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.user.OperationResult;

public class NamedAccountResult extends TaskEvent {

    private OperationResult account;
    private String name;

    public NamedAccountResult(Task task, OperationResult account, String taskName) {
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
