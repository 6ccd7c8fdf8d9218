/*
 * Declares how a view receives report entries as a list, or an error text instead, besides
 * PresenterView's contract.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.List;

public interface ReportDetailListView extends PresenterView {
    void showError(String errorMsg);

    /**
     * Report items arrive as SelectableAccountItem values.
     */
    void showReports(List<SelectableAccountItem> reportItems);
}
