package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.StatusTextMapper;

/**
 * Carries a StatusTextMapper operation result with no name attached.
 */
public class AccountUpdate extends TaskEvent {

    private StatusTextMapper.OperationResult account;

    public AccountUpdate(Task task, StatusTextMapper.OperationResult account) {
        super(task);
        this.account = account;
    }

    public StatusTextMapper.OperationResult getAccount() {
        return account;
    }

}
