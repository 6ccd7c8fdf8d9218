/*
 * Assigns FromAccountSelectionDialog's message, search field and list from a root view and clears
 * them on unbind. Each lookup requires the view to exist with the given type, and there is no
 * click handler to detach.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class FromAccountSelectionDialog_ViewBinding implements Unbinder {
  private FromAccountSelectionDialog target;

  public FromAccountSelectionDialog_ViewBinding(FromAccountSelectionDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.account_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.account_selector_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    FromAccountSelectionDialog target = this.target;
    // Calling unbind twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;
  }
}
