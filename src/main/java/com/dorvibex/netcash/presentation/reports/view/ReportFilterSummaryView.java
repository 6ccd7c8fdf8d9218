/*
 * Declares a filter list callback, whose argument map is typed as HashMap so callers must pass
 * that class, and an error callback.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.ReturnReason;

import java.util.HashMap;
import java.util.List;

public interface ReportFilterSummaryView extends PresenterView {
    void showFilters(List<ReturnReason> filters, HashMap<String, String> filterArgs);

    void showError(String errorMsg);
}
