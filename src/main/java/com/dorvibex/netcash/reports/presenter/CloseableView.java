/*
 * Declares loading and close actions for a presenter whose lifecycle is tied to a
 * ReportNoticeView.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportNoticeView;

public interface CloseableView extends PresenterLifecycle<ReportNoticeView> {
    public void showLoading();

    public void onClose();
}
