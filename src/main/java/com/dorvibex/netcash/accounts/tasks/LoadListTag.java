/*
 * Marker Task interface with no extra methods, implemented by LoadListTask.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LoadListTag extends Task {
}
