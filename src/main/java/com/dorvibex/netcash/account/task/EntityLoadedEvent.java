/*
 * Task event that carries a single Money value, together with the task that produced it.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EntityLoadedEvent extends TaskEvent {
    private final Money entity;

    public EntityLoadedEvent(Task task, Money entity) {
        super(task);

        this.entity = entity;
    }

    public Money getEntity() {
        return entity;
    }
}
