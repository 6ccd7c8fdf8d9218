/*
 * Declares a callback that shows a rate summary given as one DetailGroup.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

public interface RateSummaryView extends PresenterView {
  // Data displays.
  void showRateSummary(DetailGroup rateDetail);
}
