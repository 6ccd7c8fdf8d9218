/*
 * Event that carries a list of SystemMessage items from a finished task, so a listener can see
 * which task sent it and read its result.
 */
package com.dorvibex.netcash.tasks;

import java.util.List;

import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ActiveItemsLoaded extends TaskEvent {
	/**
	 * Stored as given; ActiveItemsLoader passes in a KeyedList of the items that are not archived.
	 */
	private final List<SystemMessage> items;

	public ActiveItemsLoaded(Task task, List<SystemMessage> items) {
		super(task);
		this.items = items;
	}

	public List<SystemMessage> getItems() {
		return items;
	}

}
