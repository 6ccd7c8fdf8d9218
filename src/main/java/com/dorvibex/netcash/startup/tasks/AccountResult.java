package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.StatusTextMapper;

/**
 * Carries a StatusTextMapper operation result together with the task that produced it.
 */
public class AccountResult extends TaskEvent {

    private StatusTextMapper.OperationResult account;

    public AccountResult(Task task, StatusTextMapper.OperationResult account, String taskName) {
        super(task);
        this.account = account;
    }

    public StatusTextMapper.OperationResult getAccount() {
        return account;
    }

}
