/*
 * Callbacks for a date range screen: show, hide or clear the date picker, and set or show a
 * selected date bounded by minimum and maximum dates. It also shows progress, a title and a
 * subtitle, and reports errors for the account, the date, the start date, the end date or the
 * format.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface ReportDateRangeView extends PresenterView {
    void clearDates();

    void hideDatePicker();

    void setDateRange(Date selectedDate, Date minDate, Date maxDate);

    void showAccountError(String error);

    void showDateError(String error);

    void showDatePicker();

    void showDateRange(Date selectedDate, Date minDate, Date maxDate);

    void showEndDateError(String error);

    void showFormatError(String error);

    void showMessage(String message);

    void showProgress();

    void showStartDateError(String error);

    void showSubtitle(String subtitle);

    void showTitle(String title);
}
