/*
 * Declares a report-name callback and two count callbacks that receive a prefix and an int
 * separately.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportSummaryView extends PresenterView {
    void showReportName(String text);

    void showRecordCount(String prefix, int recordCount);

    void showTotalCount(String prefix, int totalCount);
}
