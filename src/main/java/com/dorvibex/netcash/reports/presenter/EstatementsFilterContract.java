/*
 * Declares the presenter operations of a filter screen bound to a ReportFilterView: from and to
 * dates, search, clearing or resetting filters, export and showing a Company summary.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterView;

import java.util.Date;

public interface EstatementsFilterContract extends PresenterLifecycle<ReportFilterView> {
  void showSummary(Company report);

  void clearFilters();

  void search();

  void setFromDate(Date date);

  void resetFilters();

  void setToDate(Date date);

  void exportReport();
}
