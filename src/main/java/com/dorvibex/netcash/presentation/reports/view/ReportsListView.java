/*
 * Declares progress show and hide, error text, and two callbacks each taking a SelectableOption
 * list, for the full and the filtered report lists.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.SelectableOption;

import java.util.List;

public interface ReportsListView extends PresenterView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showReports(List<SelectableOption> reports);

    void showFilteredReports(List<SelectableOption> reports);
}
