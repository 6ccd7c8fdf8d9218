/*
 * Contract for a presenter bound to an SmbSelectorView, with three calls that each open a mode and
 * one that loads content for a filter string.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.approve_review.view.SmbSelectorView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ApproveReviewModeView extends PresenterLifecycle<SmbSelectorView> {
    public void openTransfersMode();
    public void openPaymentsMode();
    public void loadCustomContent(String filter);
    public void openEmployeesMode();
}
