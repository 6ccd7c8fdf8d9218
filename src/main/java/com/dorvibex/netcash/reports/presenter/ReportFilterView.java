/*
 * Lists the screen actions a presenter bound to a ReportPrintView through PresenterLifecycle must
 * handle, from loading and retry to the date picker and a ReportRow status.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportPrintView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

public interface ReportFilterView extends
    PresenterLifecycle<ReportPrintView> {

  void showLoading();

  void hideLoading();

  void showEmptyState();

  void showRetry();

  void showDatePicker();

  void setStatus(ReportRow status);
}
