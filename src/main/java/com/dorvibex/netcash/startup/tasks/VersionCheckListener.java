/*
 * Marker task type with no members beyond those of Task.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface VersionCheckListener extends Task {
}
