package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface ReportDateRangeView extends PresenterView {
    void clearDates();

    void hideDatePicker();

    /**
     * setDateRange and showDateRange take the same three dates, so callers must keep one argument
     * order for both.
     */
    void setDateRange(Date date, Date date2, Date date3);

    void showAccountError(String str);

    void showDateError(String str);

    void showDatePicker();

    void showDateRange(Date date, Date date2, Date date3);

    void showEndDateError(String str);

    void showFormatError(String str);

    void showMessage(String str);

    void showProgress();

    void showStartDateError(String str);

    void showSubtitle(String str);

    void showTitle(String str);
}
