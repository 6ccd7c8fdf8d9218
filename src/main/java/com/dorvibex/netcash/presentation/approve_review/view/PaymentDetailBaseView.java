/*
 * Combines the presenter, date-range and decimal view contracts with loading and message callbacks
 * for a payment detail screen.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.base.form.DateRangeView;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

public interface PaymentDetailBaseView extends PresenterView, DateRangeView, DecimalView {
  // Loading displays.
  void hideLoading();

  // Action feedback displays.
  void showSuccessMessage(String message);

  /**
   * Warning, info and success messages each arrive as a ready string to show.
   */
  void showWarningMessage(String message);

  void showInfoMessage(String message);

  // Error displays.
  void showErrorMessage(String errorMessage);
}
