/*
 * Presenter contract for the summary screen: a lifecycle bound to ResumeView, plus onClose.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.ResumeView;

public interface ApproveReviewSummaryView extends PresenterLifecycle<ResumeView> {
    void onClose();
}
