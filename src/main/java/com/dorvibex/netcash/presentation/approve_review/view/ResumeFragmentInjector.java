/*
 * Writes a PaymentResumeItemRender and an ApproveReviewSummaryView presenter into an
 * ApprovePaymentOperationResumeFragment. Each setter stores its argument unchecked and overwrites
 * on a repeat call.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;

public final class ResumeFragmentInjector {
  /**
   * The render goes into paymentResumeRender.
   */
  public static void setResumeItemRender(ApprovePaymentOperationResumeFragment instance,
      PaymentResumeItemRender resumeItemRender) {
    instance.paymentResumeRender = resumeItemRender;
  }

  public static void setPresenter(ApprovePaymentOperationResumeFragment instance,
      ApproveReviewSummaryView presenter) {
    instance.presenter = presenter;
  }
}
