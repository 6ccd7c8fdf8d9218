/*
 * Event whose sole content is its source task, handed to TaskEvent unchanged.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshCommand extends TaskEvent {

	public RefreshCommand(Task task) {
		super(task);
	}

}
