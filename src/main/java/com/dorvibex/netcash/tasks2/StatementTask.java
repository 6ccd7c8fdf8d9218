/*
 * Task type with no members of its own; LoadHistoryTask implements it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface StatementTask extends Task {
}
