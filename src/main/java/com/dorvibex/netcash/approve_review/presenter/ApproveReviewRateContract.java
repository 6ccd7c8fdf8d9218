package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.approve_review.view.RateDetailView2;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Rate detail screen action: confirm the quoted rate for the payment.
 */
public interface ApproveReviewRateContract extends PresenterLifecycle<RateDetailView2> {

    void confirmUpdate();
}
