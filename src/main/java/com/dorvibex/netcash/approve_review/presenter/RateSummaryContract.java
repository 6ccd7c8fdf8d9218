/*
 * Presenter contract for the rate summary view, adding only a close action to the lifecycle.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryView;

public interface RateSummaryContract extends PresenterLifecycle<RateSummaryView> {
  void onClose();
}
