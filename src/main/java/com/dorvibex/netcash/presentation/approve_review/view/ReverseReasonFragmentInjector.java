/*
 * Writes a header render, a QueueSearchPresenter and a ResourceProvider into an
 * ApproveReviewReverseReasonFragment's fields. Each static setter stores its argument unchecked,
 * overwrites on a repeat call, and can run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.QueueSearchPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;

import app.core.resources.ResourceProvider;

public final class ReverseReasonFragmentInjector {
  public static void setHeaderRender(ApproveReviewReverseReasonFragment instance,
      PaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  public static void setPresenter(ApproveReviewReverseReasonFragment instance,
      QueueSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the ResourceProvider into stringResources.
   */
  public static void setNavigator(ApproveReviewReverseReasonFragment instance,
      ResourceProvider stringResources) {
    instance.stringResources = stringResources;
  }
}
