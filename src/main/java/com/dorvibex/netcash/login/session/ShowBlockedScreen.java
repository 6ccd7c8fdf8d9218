package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento que indica que se debe mostrar la pantalla de acceso bloqueado
 */
public class ShowBlockedScreen extends TaskEvent {
    /**
     * CasLoginInteractorImp posts this through the scheduler's cancel call when the response code
     * is EAIL0063.
     */
    public ShowBlockedScreen(Task task) {
        super(task);
    }
}
