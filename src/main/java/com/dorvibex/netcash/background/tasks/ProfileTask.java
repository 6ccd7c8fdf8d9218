/*
 * Marker task type with no members beyond Task, implemented by ProfileLoadTask.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ProfileTask extends Task { }
