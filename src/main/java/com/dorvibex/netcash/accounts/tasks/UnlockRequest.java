/*
 * Marker task type for unlocking a user, with no members of its own.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface UnlockRequest
		extends Task {
}
