/*
 * Task configured by setFilter before run; setFilter returns the task for chaining.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SortableTask extends Task {
    SortableTask setFilter(ServiceFilter filter);
}
