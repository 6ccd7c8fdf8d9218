/*
 * Task contract for report sorting: applySort and setSort both take a ReportFilter and return the
 * presenter for chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SortPresenter extends Task {

    SortPresenter applySort(ReportFilter sortOption);

    SortPresenter setSort(ReportFilter filter);
}
