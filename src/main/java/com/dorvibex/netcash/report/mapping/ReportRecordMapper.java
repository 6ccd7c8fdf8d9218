/*
 * Maps a ReportRecord to a text-only ReportRow. It carries the record date as a day-month-year
 * display, the index as id, a start-to-end range in MM/dd/yyyy, and the record's type and
 * reference. The amount and detail list are null, and all three flags are false.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class ReportRecordMapper implements Mapper<ReportRecord, ReportRow> {
  private final DateFormatter valueFormatter;
  private final Logger logger;
  private final ResourceProvider resources;

  @Inject
  public ReportRecordMapper(DateFormatter valueFormatter,
                      Logger logger,
                      ResourceProvider resources) {
    this.valueFormatter = valueFormatter;
    this.logger = logger;
    this.resources = resources;
  }

  @Override
  public ReportRow map(ReportRecord from) {
    AccountDisplay accountDisplay = new AccountDisplay();
    try {
      accountDisplay = valueFormatter.formatDayMonthYear(from.getDate());
    } catch (Exception e) {
      logger.logError("ReportMapper", e);
    }

    String id = String.valueOf(from.getIndex());

    // Each half of the range is formatted in its own try. If the start fails, the text begins with
    // a space followed by the to label and the end date. If the end fails, the start date stands
    // alone, and if both fail the text stays empty.
    String subtitle;
    try {
      subtitle = valueFormatter.formatWithPattern(from.getStartDate(), "MM/dd/yyyy");
    } catch (Exception e) {
      logger.logError("ReportMapper", e);
      subtitle = "";
    }
    try {
      subtitle += " " + resources.getString(R.string.to) + " " + valueFormatter.formatWithPattern(from.getEndDate(), "MM/dd/yyyy");
    } catch (Exception e) {
      logger.logError("ReportMapper", e);
    }
    String title= from.getType();
    String reference = from.getReference();
    // The date range goes in the second argument, where PositivePayMapper passes its title, and
    // the record type goes third.
    return new ReportRow(id, subtitle, title, reference, accountDisplay, null, "", false, false, false, null);
  }
}
