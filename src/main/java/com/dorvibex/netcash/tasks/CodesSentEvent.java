/*
 * Success event posted by SendCodesTask once service.activate returned without a MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CodesSentEvent extends TaskEvent {
    public CodesSentEvent(Task action) {
        super(action);
    }
}
