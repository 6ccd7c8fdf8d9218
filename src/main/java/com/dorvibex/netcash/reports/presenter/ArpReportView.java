/*
 * Lists the actions the ARP report screen can ask of its presenter, on top of the
 * PresenterLifecycle calls for a ReportDateRangeView.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportDateRangeView;

import java.util.Date;

public interface ArpReportView extends PresenterLifecycle<ReportDateRangeView> {
    public void openSettings();

    public void generateReport();

    public void showDatePickers();

    public void setEndDate(Date endDate);

    public void showStartDatePicker();

    public void setStartDate(Date startDate);

    public void resetFilter();

    public void showHistory();
}
