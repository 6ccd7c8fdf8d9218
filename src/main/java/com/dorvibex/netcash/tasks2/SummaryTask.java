/*
 * Marker task contract with no members beyond Task, implemented by LoadSummaryTask.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SummaryTask extends Task {
}
