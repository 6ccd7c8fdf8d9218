/*
 * Task event with no data of its own beyond the task that raised it, for outcomes that need no
 * payload.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SimpleResultEvent extends TaskEvent {

	public SimpleResultEvent(Task source) {
		super(source);
	}

}
