/*
 * Adds two detail reload actions to the lifecycle of a presenter driving a ReportStatusView.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportStatusView;

public interface CheckDetailView extends PresenterLifecycle<ReportStatusView> {
    public void reloadDetail();

    public void retryDetail();
}
