/*
 * An event carrying a VersionInfo.DatedNote beside its task; EntityLoadTask posts it with the
 * stored configuration's note, which may be null.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.VersionInfo;

public class EntityResult extends TaskEvent {

    private final VersionInfo.DatedNote entity;

    public EntityResult(Task task, VersionInfo.DatedNote entity) {
        super(task);
        this.entity = entity;
    }

    public VersionInfo.DatedNote getEntity() {
        return entity;
    }

}
