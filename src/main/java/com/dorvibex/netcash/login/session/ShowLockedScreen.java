package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento que indica que se debe mostrar la pantalla de acceso bloqueado
 */
public class ShowLockedScreen extends TaskEvent {
    public ShowLockedScreen(Task task) {
        super(task);
    }
}
