/*
 * Event carrying a name string; the field is package-private and non-final, so code in this
 * package can replace it.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NamedCommand extends TaskEvent {

	String name;
	
	public NamedCommand(Task task, String name) {
		super(task);
		
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

}
