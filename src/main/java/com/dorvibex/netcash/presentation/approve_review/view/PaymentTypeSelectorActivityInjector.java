/*
 * Hands a PaymentTypeSelectorActivity its presenter and two item renders by writing each one
 * straight into a field. Values are stored unchecked, a repeat call overwrites, and the three
 * setters may run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSelectionView;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class PaymentTypeSelectorActivityInjector {
  /**
   * The presenter field takes an ApproveReviewSelectionView.
   */
  public static void setPresenter(PaymentTypeSelectorActivity instance, ApproveReviewSelectionView presenter) {
    instance.presenter = presenter;
  }

  public static void setEmptyItemRender(PaymentTypeSelectorActivity instance, EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void setPaymentTypeItemRender(PaymentTypeSelectorActivity instance,
      PaymentTypeItemRender paymentTypeItemRender) {
    instance.paymentTypeItemRender = paymentTypeItemRender;
  }
}
