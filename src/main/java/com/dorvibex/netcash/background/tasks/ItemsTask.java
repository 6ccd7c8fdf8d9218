/*
 * Marker task type with no members beyond Task, implemented by ItemsLoadTask.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ItemsTask extends Task { }
