/*
 * Presenter contract for the report filter summary view, adding message, close and progress calls
 * to the lifecycle.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterSummaryView;

public interface ReportPresenterContract extends PresenterLifecycle<ReportFilterSummaryView> {

    void showMessage(String title, String message);
    void onClose();

    void showProgress();
}
