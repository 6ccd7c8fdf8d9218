package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event carrying one string value, returned by getValue exactly as passed in.
 */
public class StringDataTask extends TaskEvent {
    private String sessionName;

    public StringDataTask(Task job, String sessionName) {
        super(job);
        this.sessionName = sessionName;
    }

    public String getValue() {
        return sessionName;
    }
}
