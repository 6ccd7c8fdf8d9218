/*
 * Task contract for a sorted list: the sort descriptor and the forced flag are set through
 * chainable calls, and clear is provided as well.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SortedListPresenter extends Task{

    SortedListPresenter applySortDescriptor(CheckFilter sortDescriptor);

    SortedListPresenter setForced(boolean forced);

    void clear();

}
