package com.dorvibex.netcash.tasks;

import java.util.List;

import com.dorvibex.netcash.domain.entities.activity.Message2;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Success event that keeps the list it is given; the list is stored as is, not copied.
 */
public class ActiveItemsLoaded extends TaskEvent {
	private final List<Message2> items;

	public ActiveItemsLoaded(Task task, List<Message2> items) {
		super(task);
		this.items = items;
	}

	public List<Message2> getItems() {
		return items;
	}

}
