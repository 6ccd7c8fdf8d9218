/*
 * Base task event whose constructor passes 0 to TaskEvent instead of an originating task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BaseEvent extends TaskEvent {

	protected BaseEvent() {
		super(0);
	}
}
