package com.dorvibex.netcash.n.c.o.checks;

import java.util.List;

import com.dorvibex.netcash.domain.entities.checks.LabeledValue;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Manifest event that stores the result of a {@link StopReasonsTask} operation.
 */
public class StopReasonsLoadedEvent extends TaskEvent {
	/**
	 * Holds the list reference passed in. Later changes to that list are visible through getItems.
	 */
	private List<LabeledValue> items;
	
	public StopReasonsLoadedEvent(Task creator, List<LabeledValue> items) {
		super(creator);
		this.items = items;
	}
	
	/**
	 * @return the items
	 */
	public List<LabeledValue> getItems() {
		return items;
	}
}
