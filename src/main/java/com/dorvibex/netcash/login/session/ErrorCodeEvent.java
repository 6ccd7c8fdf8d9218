/*
 * Event that pairs the originating Task with an int code; LoginTask fills the code with a string
 * resource id.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorCodeEvent extends TaskEvent {

	private final int code;

	public ErrorCodeEvent(Task action, int code) {
		super(action);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
