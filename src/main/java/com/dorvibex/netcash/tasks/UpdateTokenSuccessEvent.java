package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Clase notificación cuando se ejecutan correctamente una llamada.
 */
public class UpdateTokenSuccessEvent extends TaskEvent {
    /**
     * Posted only after syncTransaction returns without throwing.
     */
    public UpdateTokenSuccessEvent(Task action) {
        super(action);
    }
}
