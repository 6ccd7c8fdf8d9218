/*
 * Declares callbacks for loading, error, empty and text states, two Date range methods with
 * minimum, maximum and selected values, and a report list typed as List<Object> together with a
 * Company.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;
import java.util.List;

public interface ReportFilterView extends PresenterView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showDateRange(Date minDate, Date maxDate, Date selectedDate);

    void showDates(Date minDate, Date maxDate, Date selectedDate);

    void showTitle(String title);

    void showStatus(String status);

    void showEmpty();

    void showName(String aba);

    void showReportsWithFilter(List<Object> reports, Company company);
}
