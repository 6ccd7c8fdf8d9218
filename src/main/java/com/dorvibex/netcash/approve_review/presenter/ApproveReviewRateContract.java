/*
 * Declares the rate-review presenter contract for a RateItemView, which adds one confirmUpdate
 * action.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.approve_review.view.RateItemView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ApproveReviewRateContract extends PresenterLifecycle<RateItemView> {

    void confirmUpdate();
}
