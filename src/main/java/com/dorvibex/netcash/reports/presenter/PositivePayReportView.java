/*
 * Declares the display calls a presenter can make on the filter screen: title and message text, a
 * loading indicator, an empty state, the chosen start and end dates, and a date picker.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.PositivePayFilterView;

import java.util.Date;

/**
 * View contract for the date-filter report screen, tied to PositivePayFilterView through
 * PresenterLifecycle.
 */
public interface PositivePayReportView extends PresenterLifecycle<PositivePayFilterView> {

  void showTitle(final String title);

  void showMessage(final String message);

  void showLoading();

  void hideLoading();

  void showEmptyState();

  void showStartDate(final Date startDate);

  void showEndDate(final Date endDate);

  void showDatePicker();
}
