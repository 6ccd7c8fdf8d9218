package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Describes the contract of a task that searches for payment categories supporting optional
 * filtering
 * 
 */
public interface CategoryFilter extends Task {

	/**
	 * Defines a filter including the criteria to be used to select specific categories by their
	 * titles.
	 * 
	 * @param filterText the selection text to be used to filter categories
	 * @return this Task, for chaining
	 */
	CategoryFilter withCategoryFilter(String filterText);
}
