/*
 * Event that carries only the originating task; BulkArchiveInteractor sends it after saveByIds
 * returns without a MappingException.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BulkArchiveSuccess extends TaskEvent {

    public BulkArchiveSuccess(Task task) {
        super(task);
    }
}
