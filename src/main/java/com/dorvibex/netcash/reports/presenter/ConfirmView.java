/*
 * Callback contract for a presenter bound to a ReportLabelView through PresenterLifecycle, with
 * separate confirm and close actions.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportLabelView;

public interface ConfirmView extends PresenterLifecycle<ReportLabelView> {
    void onConfirm();

    void onClose();
}
