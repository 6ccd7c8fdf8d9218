/*
 * Marker type for the active-items task; it adds nothing to Task.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ActiveItemsTask extends Task {}
