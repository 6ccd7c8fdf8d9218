/*
 * Event carrying only the task that reports it; no other data is attached.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountsUpdateErrorEvent extends TaskEvent {
    public AccountsUpdateErrorEvent(Task action) {
        super(action);
    }
}
