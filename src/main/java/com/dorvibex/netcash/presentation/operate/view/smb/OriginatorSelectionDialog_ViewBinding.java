/*
 * Looks up the message, search field and list that OriginatorSelectionDialog binds, each by id and
 * required type, and nulls them on unbind. The ids match the from-account binding because both
 * dialogs inflate the same selector layout.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class OriginatorSelectionDialog_ViewBinding implements Unbinder {
  private OriginatorSelectionDialog target;

  public OriginatorSelectionDialog_ViewBinding(OriginatorSelectionDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.account_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.account_selector_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    OriginatorSelectionDialog target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;
  }
}
