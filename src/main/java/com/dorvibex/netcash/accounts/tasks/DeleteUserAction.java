/*
 * Marker Task interface with no extra methods, implemented by DeleteUserTask.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DeleteUserAction extends Task {
}
