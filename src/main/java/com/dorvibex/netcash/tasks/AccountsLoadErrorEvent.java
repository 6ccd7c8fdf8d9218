/*
 * Event carrying only its task; LoadAccountTask posts it for a non-OK detail status or a
 * MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountsLoadErrorEvent extends TaskEvent {
    public AccountsLoadErrorEvent(Task action) {
        super(action);
    }
}
