/*
 * Task contract whose filter, forced-flag and sort setters each return the presenter, so callers
 * can chain all setup calls before the task is run.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface FilterSortPresenter extends Task{

    FilterSortPresenter applyFilter(CheckFilterState filterState);

    FilterSortPresenter setForced(boolean b);

    FilterSortPresenter applySort(CheckFilterState sortFilterState);

}
