/*
 * Static setters that store a beneficiary row renderer, an empty-list renderer and a multi-select
 * presenter in a BeneficiarySelectorActivity's package-visible fields. Each call overwrites one
 * field, null included, and keeps no state of its own.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.operate.selection.MultiSelectPresenter;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectorItemRender;

public final class BeneficiarySelectorInjector {
  public static void injectSelectorRender(BeneficiarySelectorActivity receiver,
      BeneficiarySelectorItemRender selectorRender) {
    receiver.beneficiaryItemRender = selectorRender;
  }

  public static void injectEmptyRender(BeneficiarySelectorActivity receiver,
      EmptyItemRender emptyRender) {
    receiver.emptyItemRender = emptyRender;
  }

  public static void injectPresenter(BeneficiarySelectorActivity receiver,
      MultiSelectPresenter presenter) {
    receiver.presenter = presenter;
  }
}
