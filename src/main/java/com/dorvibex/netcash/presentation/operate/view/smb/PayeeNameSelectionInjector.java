/*
 * Static setters that store a currency header renderer, an empty-list renderer, a payee-name row
 * renderer and a presenter in a PayeeNameSelectionDialog's package-visible fields; each call
 * overwrites one field and keeps no state.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeNameItemRender;

public final class PayeeNameSelectionInjector {
  public static void injectHeaderRender(PayeeNameSelectionDialog receiver,
      CurrencyHeaderRender currencyHeaderRender) {
    receiver.currencyHeaderRender = currencyHeaderRender;
  }

  public static void injectEmptyRender(PayeeNameSelectionDialog receiver,
      EmptyItemRender emptyItemRender) {
    receiver.emptyItemRender = emptyItemRender;
  }

  public static void injectItemRender(PayeeNameSelectionDialog receiver,
      PayeeNameItemRender payeeNameItemRender) {
    receiver.payeeNameItemRender = payeeNameItemRender;
  }

  /**
   * The presenter type is the PayeeNameView from the operate.selection package, not this package's
   * view contract of the same name.
   */
  public static void injectPresenter(PayeeNameSelectionDialog receiver,
      com.dorvibex.netcash.operate.selection.PayeeNameView presenter) {
    receiver.payeeNamePresenter = presenter;
  }
}
