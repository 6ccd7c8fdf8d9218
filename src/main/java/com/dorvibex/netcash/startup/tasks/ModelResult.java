/*
 * An event carrying the VersionInfo chosen by VersionConfigTask, posted after that model is saved,
 * whether it came from the server or from the fallback asset file.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.VersionInfo;

public class ModelResult extends TaskEvent {

    private final VersionInfo model;

    public ModelResult(Task task, VersionInfo model) {
        super(task);
        this.model = model;
    }

    public VersionInfo getModel() {
        return model;
    }

}
