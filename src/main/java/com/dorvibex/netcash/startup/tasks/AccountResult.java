/*
 * An event object: the constructor hands the task to TaskEvent and keeps the OperationResult,
 * which getAccount returns exactly as stored, a null result included.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.user.OperationResult;

/**
 * Carries an OperationResult together with the task that produced it.
 */
public class AccountResult extends TaskEvent {

    private OperationResult account;

    public AccountResult(Task task, OperationResult account, String taskName) {
        super(task);
        this.account = account;
    }

    public OperationResult getAccount() {
        return account;
    }

}
