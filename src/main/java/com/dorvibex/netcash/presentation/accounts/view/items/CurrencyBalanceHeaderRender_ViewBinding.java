/*
 * Binds the title and amount text views of a CurrencyBalanceHeaderRender by id. It fails at once
 * if either view is absent or is not a CustomTextView. Both fields are released on unbind, which
 * can run only once.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CurrencyBalanceHeaderRender_ViewBinding implements Unbinder {
  private CurrencyBalanceHeaderRender target;

  public CurrencyBalanceHeaderRender_ViewBinding(CurrencyBalanceHeaderRender target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_currency_balance_header_title, "field 'title'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.item_currency_balance_header_amount, "field 'amount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CurrencyBalanceHeaderRender target = this.target;
    // A repeated unbind finds target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amount = null;
  }
}
