package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento para ir a la pantalla principal de la aplicacion, tras un inicio de sesion con usuario
 * exitoso
 */
public class ShowLoginSuccessScreen extends TaskEvent {
    /**
     * UserPasswordLoginInteractorImp posts this only for an ok response code.
     */
    public ShowLoginSuccessScreen(Task task) {
        super(task);
    }
}
