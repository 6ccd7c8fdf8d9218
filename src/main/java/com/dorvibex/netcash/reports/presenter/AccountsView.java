/*
 * Declares the presenter contract for an account report page: its lifecycle plus a close callback.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportPageView;

public interface AccountsView extends PresenterLifecycle<ReportPageView> {
    void onClose();
}
