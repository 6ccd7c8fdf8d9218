package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento que indica que se debe mostrar la pantalla de desbloqueo
 */
public class ShowUnlockScreen extends TaskEvent {
    /**
     * Posted when the response code is 1 and the response carries a non-empty cache.
     */
    public ShowUnlockScreen(Task task) {
        super(task);
    }
}
