package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportFilter2;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * The configuration calls return the presenter so they can be chained; reload returns nothing.
 */
public interface FilterPresenter extends Task {

    FilterPresenter applyFilter(ReportFilter2 producesOption);

    FilterPresenter setForceReload(boolean forceReload);

    void reload();

    FilterPresenter updateFilter(ReportFilter2 filter);
}
