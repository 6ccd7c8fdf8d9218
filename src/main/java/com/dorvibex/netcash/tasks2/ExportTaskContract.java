/*
 * Task whose record is supplied through withItem, which returns an ExportTaskContract; ExportTask
 * implements it by returning itself.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ExportTaskContract extends Task {

    ExportTaskContract withItem(ReportRecord reportRecord);
}
