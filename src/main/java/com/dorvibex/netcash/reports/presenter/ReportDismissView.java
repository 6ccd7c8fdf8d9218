/*
 * Declares one close callback on top of the PresenterLifecycle bound to ReportSummaryView.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportSummaryView;

public interface ReportDismissView extends PresenterLifecycle<ReportSummaryView> {

    void onClose();

}
