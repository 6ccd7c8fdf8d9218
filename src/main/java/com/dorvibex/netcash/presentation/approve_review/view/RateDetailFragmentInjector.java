/*
 * Writes a header render, a presenter and a ResourceProvider into a RateDetailFragment's fields
 * through static setters. Each setter stores its value unchecked and overwrites on a repeat call,
 * and since each writes a different field, order does not matter.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateContract;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;

import app.core.resources.ResourceProvider;

public final class RateDetailFragmentInjector {
  public static void setHeaderRender(RateDetailFragment instance, PaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  /**
   * The presenter field takes an ApproveReviewRateContract.
   */
  public static void setPresenter(RateDetailFragment instance, ApproveReviewRateContract presenter) {
    instance.presenter = presenter;
  }

  public static void setResourceProvider(RateDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
