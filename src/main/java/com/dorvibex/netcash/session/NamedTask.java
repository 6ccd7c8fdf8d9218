package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event carrying one string. SessionNameTask fills it with the store's current language.
 */
public class NamedTask extends TaskEvent {
    private String sessionName;

    public NamedTask(Task task, String sessionName) {
        super(task);
        this.sessionName = sessionName;
    }

    public String getName() {
        return sessionName;
    }
}
