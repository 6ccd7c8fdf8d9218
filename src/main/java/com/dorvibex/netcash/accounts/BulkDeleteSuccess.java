/*
 * Event that carries only the originating task; BulkDeleteInteractor sends it after updateByIds
 * returns without a MappingException.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BulkDeleteSuccess extends TaskEvent {

    public BulkDeleteSuccess(Task task) {
        super(task);
    }
}
