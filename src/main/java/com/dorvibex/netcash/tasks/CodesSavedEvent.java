/*
 * Success event posted by SaveCodesTask after its repository deletion returned without a
 * MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CodesSavedEvent extends TaskEvent {
    public CodesSavedEvent(Task action) {
        super(action);
    }
}
