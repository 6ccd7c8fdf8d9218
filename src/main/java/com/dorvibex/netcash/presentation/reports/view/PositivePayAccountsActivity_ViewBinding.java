/*
 * Binds the four view fields of PositivePayAccountsActivity from an inflated view hierarchy in the
 * constructor and clears them again in unbind. Each lookup is required and type-checked, so a
 * missing id or a wrong view class fails at bind time with a message naming the field.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class PositivePayAccountsActivity_ViewBinding implements Unbinder {
  private PositivePayAccountsActivity target;

  public PositivePayAccountsActivity_ViewBinding(PositivePayAccountsActivity target, View source) {
    this.target = target;

    target.accountSelectionHint = Utils.findRequiredView(source, R.id.select_accounts_hint_label, "field 'accountSelectionHint'");
    target.search = Utils.findRequiredViewAsType(source, R.id.accounts_view_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_view_list, "field 'list'", ListView.class);
    target.selectAccountButton = Utils.findRequiredViewAsType(source, R.id.selectAccountButton, "field 'selectAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    PositivePayAccountsActivity target = this.target;
    // unbind nulls target the first time it runs, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSelectionHint = null;
    target.search = null;
    target.list = null;
    target.selectAccountButton = null;
  }
}
