/*
 * Task event carrying a single string value, which is fixed at construction and returned by
 * getValue.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ValueEvent extends TaskEvent {
	
	private final String value;
	
	public ValueEvent(Task origin, String value) {
		super(origin);
		
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
