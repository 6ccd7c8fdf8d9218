/*
 * Task that can also be told to stop through cancel().
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CancelableTask extends Task {

	public void cancel();
}
