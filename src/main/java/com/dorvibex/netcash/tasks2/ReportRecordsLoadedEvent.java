/*
 * A TaskEvent carrying its source task and a list of report records. CategorySortPresenter creates
 * it with the list it sorted in place, so getItems returns that same sorted list object.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReportRecordsLoadedEvent extends TaskEvent {

    private final List<ReportRecord> items;

    public ReportRecordsLoadedEvent(Task task, List<ReportRecord> items) {
        super(task);
        this.items = items;
    }

    public List<ReportRecord> getItems() {
        return items;
    }
}
