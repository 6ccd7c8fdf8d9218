/*
 * Event built from a task and a goBack flag; only the task is passed to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeSuccessEvent extends TaskEvent {

	public ResumeSuccessEvent(Task task, boolean goBack) {
		super(task);
	}
	
}
