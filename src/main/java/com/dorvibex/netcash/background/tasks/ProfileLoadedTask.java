/*
 * Event carrying the source task and the default account that ProfileLoadTask loaded; getAccount
 * returns the same reference the constructor received.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ProfileLoadedTask extends TaskEvent {

    private final CashFlowAccount account;

    public ProfileLoadedTask(Task taskSource, CashFlowAccount account) {
        super(taskSource);
        this.account = account;
    }

    public CashFlowAccount getAccount() {
        return account;
    }

}
