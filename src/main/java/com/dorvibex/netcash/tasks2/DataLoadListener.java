/*
 * Marker task type with no members beyond those of Task.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DataLoadListener extends Task {
}
