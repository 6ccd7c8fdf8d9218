/*
 * Callbacks for a results screen: show a list of StatusItem results, an empty state or an error,
 * and hide progress.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.StatusItem;

import java.util.List;

public interface ReportResultsView extends PresenterView {
    void hideProgress();

    void showEmptyState();

    void showError(String error);

    void showResults(List<StatusItem> list);
}
