/*
 * Marker task type with no members beyond Task, implemented by CountLoadTask.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CountTask extends Task { }
