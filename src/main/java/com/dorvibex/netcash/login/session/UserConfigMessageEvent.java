/*
 * Event carrying a text message; UserConfigTask posts it with the service's message when the
 * parsed response code is anything other than 0.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UserConfigMessageEvent extends TaskEvent {

	private final String message;

	public UserConfigMessageEvent(Task action, String message) {
		super(action);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
