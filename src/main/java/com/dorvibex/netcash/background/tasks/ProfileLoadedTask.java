package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.domain.entities.dashboard.Account2;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Success event that ProfileLoadTask posts after reading the default account.
 */
public class ProfileLoadedTask extends TaskEvent {

    private final Account2 account;

    public ProfileLoadedTask(Task taskSource, Account2 account) {
        super(taskSource);
        this.account = account;
    }

    public Account2 getAccount() {
        return account;
    }

}
