/*
 * Task type configured through setRefresh, withFilter and withSort, each returning the contract,
 * plus a no-argument cancel with no result.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReportFilterContract extends Task {

    ReportFilterContract setRefresh(boolean refresh);

    void cancel();

    ReportFilterContract withFilter(ReportGroupFilter reportFilter);

    ReportFilterContract withSort(ReportGroupFilter reportFilter);

}
