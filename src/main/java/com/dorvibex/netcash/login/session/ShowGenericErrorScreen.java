package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Evento que indica que se debe mostrar una pantalla de error generico
 */
public class ShowGenericErrorScreen extends TaskEvent {
    /**
     * Posted for any login response code that no specific branch in CasLoginInteractorImp matches.
     */
    public ShowGenericErrorScreen(Task task) {
        super(task);
    }
}
