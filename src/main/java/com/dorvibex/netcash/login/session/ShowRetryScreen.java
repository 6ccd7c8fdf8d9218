package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento que indica que se debe mostrar la pantalla de reintento
 */
public class ShowRetryScreen extends TaskEvent {
    /**
     * UserPasswordLoginInteractorImp posts this for response code EAIL0035.
     */
    public ShowRetryScreen(Task task) {
        super(task);
    }
}
