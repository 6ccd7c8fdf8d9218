/*
 * Binds the message view, search field and list of a PaymentMethodSelectionDialog from its
 * inflated layout, then clears them on unbind. Each lookup uses ButterKnife's required-view
 * helper, which throws if the id is absent or the view has another type.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentMethodSelectionDialog_ViewBinding implements Unbinder {
  private PaymentMethodSelectionDialog target;

  public PaymentMethodSelectionDialog_ViewBinding(PaymentMethodSelectionDialog target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.account_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.account_selector_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields turns any repeated unbind into an
    // IllegalStateException.
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;
  }
}
