/*
 * Wraps the AlertDetail fetched by LoadAccountTask, which posts it only after the detail's second
 * value matched "OK" ignoring case.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;

/**
 * Clase notificación cuando se ejecutan correctamente una llamada.
 */
public class AccountsLoadedEvent extends TaskEvent {

    private final AlertDetail account;

    public AccountsLoadedEvent(Task task, AlertDetail account) {
        super(task);
        this.account = account;
    }

    public AlertDetail getAccount() {
        return account;
    }
}
