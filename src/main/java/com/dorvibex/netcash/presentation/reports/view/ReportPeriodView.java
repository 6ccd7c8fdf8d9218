/*
 * Declares three callbacks that each take two Strings: a range, a period and a name-and-email
 * summary.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportPeriodView extends PresenterView {
    void showRange(String startDate, String endDate);

    void showPeriod(String startDate, String endDate);

    void showSummary(String name, String email);
}
