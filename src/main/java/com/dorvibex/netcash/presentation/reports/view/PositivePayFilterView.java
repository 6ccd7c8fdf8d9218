package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface PositivePayFilterView extends PresenterView {
    void setApplyEnabled(boolean enabled);

    /**
     * Uses the same three-date signature as showDateRange, so keep the argument order matching
     * between the two.
     */
    void setDateRange(Date date, Date date2, Date date3);

    void setProgressVisible(boolean visible);

    void showAccountError(String str);

    void showDateRange(Date date, Date date2, Date date3);

    void showEndDateError(String str);

    void showError(String str);

    void showFormatError(String str);

    void showMessage(String str);

    void showStartDateError(String str);

    void showTitle(String str);
}
