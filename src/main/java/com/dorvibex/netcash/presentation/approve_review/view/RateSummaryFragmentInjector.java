/*
 * Writes a header render and a RateSummaryContract presenter into a RateSummaryFragment's fields.
 * Each static setter stores its argument unchecked, and calling one again overwrites the field.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.RateSummaryContract;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;

public final class RateSummaryFragmentInjector {
  public static void setHeaderRender(RateSummaryFragment instance,
      PaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  public static void setPresenter(RateSummaryFragment instance, RateSummaryContract presenter) {
    instance.presenter = presenter;
  }
}
