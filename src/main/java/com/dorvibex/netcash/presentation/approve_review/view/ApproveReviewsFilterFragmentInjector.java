/*
 * Assigns three collaborators into an ApproveReviewsFilterFragment's fields through static
 * setters, each storing its argument unchecked and overwriting any earlier value.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterView;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

public final class ApproveReviewsFilterFragmentInjector {
  /**
   * Stores the DecimalInputView into amountFilterHelper.
   */
  public static void setFilterHeaderPresenter(ApproveReviewsFilterFragment instance,
      DecimalInputView amountFilterHelper) {
    instance.amountFilterHelper = amountFilterHelper;
  }

  /**
   * Stores the DateRangeFieldsView into dateFilterHelper.
   */
  public static void setFilterViewPresenter(ApproveReviewsFilterFragment instance,
      DateRangeFieldsView dateFilterHelper) {
    instance.dateFilterHelper = dateFilterHelper;
  }

  public static void setPresenter(ApproveReviewsFilterFragment instance,
      ApproveReviewFilterView presenter) {
    instance.presenter = presenter;
  }
}
