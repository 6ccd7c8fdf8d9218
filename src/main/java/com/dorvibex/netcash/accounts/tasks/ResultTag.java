/*
 * Marker Task interface with no extra methods, implemented by SendOtpTask.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResultTag extends Task {
}
