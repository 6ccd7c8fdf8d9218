/*
 * Marker task type that adds nothing to Task; SessionRefreshTask implements it.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TaskInteractor extends Task {
}
