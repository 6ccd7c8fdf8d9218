/*
 * Static setters that store an empty-list renderer, a payment-method row renderer and a presenter
 * in a PaymentMethodSelectionDialog's package-visible fields; each overwrites one field.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PaymentMethodItemRender;

public final class PaymentMethodSelectionInjector {
  public static void injectEmptyRender(PaymentMethodSelectionDialog receiver,
      EmptyItemRender emptyItemRender) {
    receiver.emptyItemRender = emptyItemRender;
  }

  public static void injectItemRender(PaymentMethodSelectionDialog receiver,
      PaymentMethodItemRender paymentMethodItemRender) {
    receiver.paymentMethodItemRender = paymentMethodItemRender;
  }

  /**
   * Takes the operate.selection PaymentMethodView, which is the presenter, not this package's view
   * contract of the same name.
   */
  public static void injectPresenter(PaymentMethodSelectionDialog receiver,
      com.dorvibex.netcash.operate.selection.PaymentMethodView presenter) {
    receiver.paymentMethodPresenter = presenter;
  }
}
