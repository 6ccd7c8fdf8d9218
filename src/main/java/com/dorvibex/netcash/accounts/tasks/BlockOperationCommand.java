/*
 * Marker task type for the block operation that adds nothing to Task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface BlockOperationCommand extends Task {
}
