/*
 * Callbacks for a filter screen: turn the apply action and the progress indicator on or off, and
 * set or show a selected date between a minimum and a maximum date. It also shows a title,
 * messages, and errors tied to the account, the start date, the end date or the format.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface PositivePayFilterView extends PresenterView {
    void setApplyEnabled(boolean enabled);

    void setDateRange(Date selectedDate, Date minDate, Date maxDate);

    void setProgressVisible(boolean visible);

    void showAccountError(String error);

    void showDateRange(Date selectedDate, Date minDate, Date maxDate);

    void showEndDateError(String error);

    void showError(String error);

    void showFormatError(String error);

    void showMessage(String message);

    void showStartDateError(String error);

    void showTitle(String title);
}
