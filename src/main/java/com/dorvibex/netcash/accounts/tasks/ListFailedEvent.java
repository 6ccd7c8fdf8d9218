/*
 * Payload-free TaskEvent that FilterAccountsTask raises when reading, sorting or filtering the
 * accounts throws.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ListFailedEvent extends TaskEvent {
    public ListFailedEvent(Task task) {
        super(task);
    }
}
