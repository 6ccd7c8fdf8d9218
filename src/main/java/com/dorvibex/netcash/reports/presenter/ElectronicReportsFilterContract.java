/*
 * Declares the actions a report date-and-type filter screen asks of its presenter: resetting the
 * type, picking start and end dates, showing the pickers and range, and applying the filter.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportDateFilterView;

import java.util.Date;

public interface ElectronicReportsFilterContract extends PresenterLifecycle<ReportDateFilterView> {
  void resetFilterType();

  void updateTypeLabel();

  void applyFilter();

  void loadDateRange();

  void openFilter();

  void setEndDate(Date date);

  void showStartDatePicker();

  void setStartDate(Date date);
}
