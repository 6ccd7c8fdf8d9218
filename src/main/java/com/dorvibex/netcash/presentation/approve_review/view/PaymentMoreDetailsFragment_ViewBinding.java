/*
 * Binds the fragment's list field to its layout view and clears it again on unbind.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class PaymentMoreDetailsFragment_ViewBinding implements Unbinder {
  private PaymentMoreDetailsFragment target;

  public PaymentMoreDetailsFragment_ViewBinding(PaymentMoreDetailsFragment target,
      View source) {
    this.target = target;

    // Fails fast if the layout lacks this id or the view there is not a ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.on_more_details_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    PaymentMoreDetailsFragment target = this.target;
    // A second unbind throws, because target is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
