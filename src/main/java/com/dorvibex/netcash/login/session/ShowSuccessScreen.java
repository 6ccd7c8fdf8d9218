package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento para mostrar la pantalla de informacion para el inicio de sesion consultativa
 */
public class ShowSuccessScreen extends TaskEvent {
    /**
     * @param task IIniciar sesion con token consultativo
     */
    public ShowSuccessScreen(Task task) {
        // CasLoginInteractorImp posts this only after an ok response code, case ignored.
        super(task);
    }
}
