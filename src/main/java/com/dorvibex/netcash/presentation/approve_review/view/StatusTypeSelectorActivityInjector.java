/*
 * Hands a StatusTypeSelectorActivity its presenter and two item renders by writing each one
 * straight into a field. Values are stored unchecked, a repeat call overwrites, and the three
 * setters may run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.StatusTypeSelectorContract;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class StatusTypeSelectorActivityInjector {
  public static void setPresenter(StatusTypeSelectorActivity instance, StatusTypeSelectorContract presenter) {
    instance.presenter = presenter;
  }

  public static void setEmptyItemRender(StatusTypeSelectorActivity instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * The render is stored as paymentStatusTypeItemRender.
   */
  public static void setStatusTypeItemRender(StatusTypeSelectorActivity instance,
      PaymentStatusTypeItemRender paymentStatusTypeItemRender) {
    instance.paymentStatusTypeItemRender = paymentStatusTypeItemRender;
  }
}
