/*
 * Task contract for presenters driven by a StatementFilter: filter setters and the force-reload
 * toggle return the presenter for chaining, and reload returns nothing.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface FilterPresenter extends Task {

    FilterPresenter applyFilter(StatementFilter producesOption);

    FilterPresenter setForceReload(boolean forceReload);

    void reload();

    FilterPresenter updateFilter(StatementFilter filter);
}
