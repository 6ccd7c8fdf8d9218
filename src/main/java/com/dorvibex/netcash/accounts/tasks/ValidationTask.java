/*
 * Marker task type, implemented by OperationLoadTask, that adds nothing to Task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ValidationTask extends Task {
}
