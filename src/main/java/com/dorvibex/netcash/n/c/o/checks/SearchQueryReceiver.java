package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Interface for a task which receive parameter type {@link String} in {@link #setQuery(String)} method.
 */
public interface SearchQueryReceiver extends Task {
	/**
	 * Stored for the next run. ItemSearchLoader treats null or empty as matching every item.
	 */
	void setQuery(String query);
}
