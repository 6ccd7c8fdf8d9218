/*
 * Callbacks for a list screen: show a list of TypeOption items, hide the list, show an empty
 * state, or show error text.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.TypeOption;

import java.util.List;

public interface ReportListView extends PresenterView {
    void hideList();

    void showEmptyState();

    void showError(String error);

    void showReportList(List<TypeOption> list);
}
