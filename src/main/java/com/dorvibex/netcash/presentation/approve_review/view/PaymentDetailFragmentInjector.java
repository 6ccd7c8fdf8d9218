/*
 * Fills six fields of a PaymentDetailFragment through static setters, each storing its argument
 * unchecked, so a null is kept and a repeat call overwrites the earlier value. Every setter writes
 * a different field, so they may run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewView;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class PaymentDetailFragmentInjector {
  /**
   * Stores the SessionManager in session.
   */
  public static void setSession(PaymentDetailFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void setHeaderRender(PaymentDetailFragment instance,
      PaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  /**
   * The presenter field takes an ApproveReviewView.
   */
  public static void setPresenter(PaymentDetailFragment instance, ApproveReviewView presenter) {
    instance.presenter = presenter;
  }

  /**
   * The ResourceProvider goes into stringResources.
   */
  public static void setStringResources(PaymentDetailFragment instance, ResourceProvider stringResources) {
    instance.stringResources = stringResources;
  }

  public static void setSubMenuItemRender(PaymentDetailFragment instance,
      SubMenuItemRender subMenuRender) {
    instance.subMenuRender = subMenuRender;
  }

  /**
   * The CustomerDetails goes into transactionInfo.
   */
  public static void setPaymentSelection(PaymentDetailFragment instance,
      CustomerDetails transactionInfo) {
    instance.transactionInfo = transactionInfo;
  }
}
