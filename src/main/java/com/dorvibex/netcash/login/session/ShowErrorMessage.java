package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento para mostrar un mensaje de error
 */
public class ShowErrorMessage extends TaskEvent {

    /**
     * Android string resource id, taken from ErrorMessages or set to R.string.error_unknown when
     * the code has no entry.
     */
    private final int messageResId;

    /**
     * @param task        Tarea de inicio de sesion con usuario
     * @param messageResId Id del recurso con el mensaje a mostrar
     */
    public ShowErrorMessage(Task task, int messageResId) {
        super(task);
        this.messageResId = messageResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

}
