package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.activity.Pair2;

/**
 * Clase notificación cuando se ejecutan correctamente una llamada.
 */
public class AccountsLoadedEvent extends TaskEvent {

    private final Pair2 account;

    /**
     * Built only when the detail's second value equals "OK", ignoring case. account is that
     * detail.
     */
    public AccountsLoadedEvent(Task task, Pair2 account) {
        super(task);
        this.account = account;
    }

    public Pair2 getAccount() {
        return account;
    }
}
