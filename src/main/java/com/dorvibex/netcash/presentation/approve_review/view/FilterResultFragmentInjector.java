/*
 * Fills six fields of an ApproveReviewFilterResultFragment: the presenter, a dialog helper and
 * four item renders. Each static setter stores its argument as given, with no null check, and a
 * later call replaces the earlier value. Since every setter writes a different field, call order
 * does not matter.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateView;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;

/**
 * Has only static members and never holds state.
 */
public final class FilterResultFragmentInjector {
  public static void setEmptyItemRender(ApproveReviewFilterResultFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * Stores the editable filter-description header render.
   */
  public static void setFilterHeaderRender(ApproveReviewFilterResultFragment instance,
      FilterDescriptionHeaderEditableRender filterHeaderRender) {
    instance.filterHeaderRender = filterHeaderRender;
  }

  public static void setPaymentItemRender(ApproveReviewFilterResultFragment instance,
      PaymentItemRender paymentItemRender) {
    instance.paymentItemRender = paymentItemRender;
  }

  /**
   * The presenter field receives an ApproveReviewRateView.
   */
  public static void setPresenter(ApproveReviewFilterResultFragment instance,
      ApproveReviewRateView presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DialogPresenter is stored in menuHelper.
   */
  public static void setSortOptions(ApproveReviewFilterResultFragment instance,
      DialogPresenter menuHelper) {
    instance.menuHelper = menuHelper;
  }

  public static void setSortableHeaderRender(ApproveReviewFilterResultFragment instance,
      SortableHeaderRender sortableHeaderRender) {
    instance.sortableHeaderRender = sortableHeaderRender;
  }
}
