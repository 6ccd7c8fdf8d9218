/*
 * Static setters that store an empty-list renderer, a payee-account row renderer and a presenter
 * in a PayeeAccountSelectionDialog's package-visible fields. Each call overwrites one field and
 * keeps no state.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.operate.selection.PayeeAccountView;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeAccountItemRender;

public final class PayeeAccountSelectionInjector {
  /**
   * A null argument is accepted and simply clears the field.
   */
  public static void injectEmptyRender(PayeeAccountSelectionDialog receiver,
      EmptyItemRender emptyItemRender) {
    receiver.emptyItemRender = emptyItemRender;
  }

  public static void injectItemRender(PayeeAccountSelectionDialog receiver,
      PayeeAccountItemRender payeeAccountItemRender) {
    receiver.payeeAccountItemRender = payeeAccountItemRender;
  }

  /**
   * The presenter field is filled with a PayeeAccountView instance.
   */
  public static void injectPresenter(PayeeAccountSelectionDialog receiver,
      PayeeAccountView presenter) {
    receiver.presenter = presenter;
  }
}
