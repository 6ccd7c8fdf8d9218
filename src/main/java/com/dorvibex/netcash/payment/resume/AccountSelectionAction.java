/*
 * Task event that carries a chosen account id plus a SettingGroup exposed as the amount; both are
 * fixed when the event is built for its task and are only read afterwards through the two getters.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

/**
 * Action that contains an account id.
 */
public class AccountSelectionAction extends TaskEvent {

    private final String accountId;
    private final SettingGroup amount;

    public AccountSelectionAction(Task task, String accountId, SettingGroup amount) {
        super(task);
        this.accountId = accountId;
        this.amount = amount;
    }

    public SettingGroup getAmount() {
        return amount;
    }

    public String getAccountId() {
        return accountId;
    }
}
