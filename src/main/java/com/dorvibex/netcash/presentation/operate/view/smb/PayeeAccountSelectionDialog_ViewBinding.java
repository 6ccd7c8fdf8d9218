/*
 * Binds the message view, search field, list and root layout of a PayeeAccountSelectionDialog from
 * its inflated layout, then clears them on unbind. Each lookup uses ButterKnife's required-view
 * helper, which throws if the id is absent or the view has another type.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PayeeAccountSelectionDialog_ViewBinding implements Unbinder {
  private PayeeAccountSelectionDialog target;

  public PayeeAccountSelectionDialog_ViewBinding(PayeeAccountSelectionDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.account_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.account_selector_list, "field 'list'", ListView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.fragment_report_account_selector_root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayeeAccountSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind throw
    // IllegalStateException instead of silently nulling the fields again.
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;
    target.root = null;
  }
}
