/*
 * Declares the navigation actions for the payment approve and review screens, one no-argument
 * method per target, plus a no-op.
 */
package com.dorvibex.netcash.navigation2.approve_review;

import com.dorvibex.netcash.navigation2.Navigator;

public interface PaymentNavigator extends Navigator {

  void noOp();

  void openPaymentMoreDetails();

  void openSignContainer();

  void openRateDetail();

  void openPdfViewer();

  void openReverseReason();

  void openFilterResult();

  void openRateSummary();

  void openPaymentDetail();
}
