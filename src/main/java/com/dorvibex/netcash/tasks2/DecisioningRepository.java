/*
 * Task contract for a repository of entities that can be reloaded and looked up by id.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DecisioningRepository extends Task {
    void reload();

    Entity findById(String id);
}
