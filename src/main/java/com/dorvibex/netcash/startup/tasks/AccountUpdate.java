/*
 * An event object: the constructor passes the task to TaskEvent and stores the OperationResult,
 * which getAccount returns as given, so a null result stays null.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.user.OperationResult;

/**
 * Carries an OperationResult with no name attached.
 */
public class AccountUpdate extends TaskEvent {

    private OperationResult account;

    public AccountUpdate(Task task, OperationResult account) {
        super(task);
        this.account = account;
    }

    public OperationResult getAccount() {
        return account;
    }

}
