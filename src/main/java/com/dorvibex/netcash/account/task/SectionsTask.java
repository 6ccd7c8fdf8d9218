/*
 * Marker task type with no members beyond Task; BuildSectionsTask implements it.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SectionsTask extends Task {
}
