/*
 * Declares text callbacks for code, subtitle, warning, hint, status and name, plus two methods
 * that each take a minimum, maximum and selected Date, all on top of PresenterView.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface LockboxFilterView extends PresenterView {
    void showCode(String userName);

    void showSubtitle(String title);

    void showDateRange(Date minDate, Date maxDate, Date selectedDate);

    void showDates(Date minDate, Date maxDate, Date selectedDate);

    void showWarning(String warning);

    void showHint(String hint);

    void showStatus(String status);

    void showName(String title);
}
