/*
 * Declares date-filter callbacks: start and end dates already formatted as Strings, two Date range
 * methods with minimum, maximum and selected values, picker and hide requests, a period name, a
 * title and a ReportGroupFilter description.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface ReportDateFilterView extends PresenterView {
    void showStartDate(String startDate);

    void showEndDate(String endDate);

    void showDateRange(Date minDate, Date maxDate, Date selectedDate);

    void showDates(Date minDate, Date maxDate, Date selectedDate);

    void showPicker();

    void showPeriodName(String text);

    void showTitle(String title);

    void showFilterDescription(ReportGroupFilter filter);

    void hideFilters();
}
