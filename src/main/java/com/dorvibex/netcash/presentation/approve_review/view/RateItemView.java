/*
 * Declares callbacks that show one rate item, passed as a DetailGroup plus an int fileAmount, or
 * an error message.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

public interface RateItemView extends PresenterView {
  // Data displays.
  void showRateItem(DetailGroup rateFields, int fileAmount);

  // Error displays.
  void showErrorMessage(String message);
}
