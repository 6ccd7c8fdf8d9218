/*
 * Static setters that put a renderer for account rows, currency headers or empty rows, and an
 * OperateView presenter, straight into package-visible fields of an AccountSelectionDialog.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.AccountItemRender;

/**
 * Each setter overwrites the field without a null check, so a later call replaces the earlier
 * value.
 */
public final class AccountSelectionDialogInjector {

  public static void setAccountItemRender(AccountSelectionDialog instance,
      AccountItemRender accountItemRender) {
    instance.accountItemRender = accountItemRender;
  }

  public static void setCurrencyHeaderRender(AccountSelectionDialog instance,
      CurrencyHeaderRender currencyHeaderRender) {
    instance.currencyHeaderRender = currencyHeaderRender;
  }

  public static void setEmptyItemRender(AccountSelectionDialog instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * The presenter is stored in the field presenter.
   */
  public static void setPresenter(AccountSelectionDialog instance, OperateView presenter) {
    instance.presenter = presenter;
  }
}
