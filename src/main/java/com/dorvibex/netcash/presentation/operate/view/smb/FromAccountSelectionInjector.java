/*
 * Static setters that store an empty-list renderer, an account-row renderer and a presenter in a
 * FromAccountSelectionDialog's package-visible fields. Each call overwrites one field, null
 * included, and leaves the other fields untouched, so a field stays unset until its own setter has
 * run.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.operate.selection.FromAccountPresenter;
import com.dorvibex.netcash.presentation.operate.view.items.FromAccountItemRender;

public final class FromAccountSelectionInjector {
  public static void injectEmptyRender(FromAccountSelectionDialog receiver,
      EmptyItemRender emptyItemRender) {
    receiver.emptyItemRender = emptyItemRender;
  }

  public static void injectItemRender(FromAccountSelectionDialog receiver,
      FromAccountItemRender fromAccountItemRender) {
    receiver.fromAccountItemRender = fromAccountItemRender;
  }

  public static void injectPresenter(FromAccountSelectionDialog receiver,
      FromAccountPresenter presenter) {
    // The presenter is stored in the presenter field.
    receiver.presenter = presenter;
  }
}
