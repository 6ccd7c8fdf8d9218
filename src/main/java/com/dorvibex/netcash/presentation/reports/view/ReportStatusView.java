/*
 * Callbacks for a status screen: show or hide its content, toggle loading, set a title from any
 * CharSequence, and show one ReportRow or an error.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

public interface ReportStatusView extends PresenterView {
    void hideContent();

    void setLoadingVisible(boolean visible);

    void setTitle(CharSequence charSequence);

    void showContent();

    void showError(String error);

    void showReportItem(ReportRow reportRow);
}
