package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsView;

/**
 * Contract for the more-details presenter; showAchChildren requests the ACH child entries.
 */
public interface ApproveReviewDetailView extends PresenterLifecycle<PaymentMoreDetailsView> {
    void showAchChildren();
}
