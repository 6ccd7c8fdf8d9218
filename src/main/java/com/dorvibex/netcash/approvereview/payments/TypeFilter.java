package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Describes the contract of a task that searches for payment types supporting optional filtering
 * 
 */
public interface TypeFilter extends Task {

	/**
	 * Defines that the result should be filtered with the given string.
	 * 
	 * @param filterText the text used to filter the result
	 * @return this Task, for chaining
	 */
	TypeFilter withTypeFilter(String filterText);
}
