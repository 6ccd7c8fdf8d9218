/*
 * Task that receives a search query through a setter before it is run.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SearchQueryHandler extends Task {

	void setSearchQuery(String query);

}
