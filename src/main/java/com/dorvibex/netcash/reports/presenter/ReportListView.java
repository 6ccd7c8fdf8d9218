/*
 * Presenter contract for a report export view: opening a row's details, progress and empty states,
 * going back, refreshing and closing.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportExportView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

public interface ReportListView extends PresenterLifecycle<ReportExportView> {
  void showDetails(ReportRow row);

  void showProgress();

  void hideProgress();

  void showEmpty();

  void goBack();

  void refresh();

  void onClose();
}
