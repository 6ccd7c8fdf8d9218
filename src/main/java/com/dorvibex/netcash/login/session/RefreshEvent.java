/*
 * Payload-free TaskEvent that LoginTask posts when the login response code is ok, in any letter
 * case.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshEvent extends TaskEvent {

	public RefreshEvent(Task task) {
		super(task);
	}
}
