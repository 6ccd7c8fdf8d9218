/*
 * Finds the header view and the two row containers of PaymentDetailFragment by id, and nulls them
 * on unbind so the fragment keeps no references to a destroyed layout.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class PaymentDetailFragment_ViewBinding implements Unbinder {
  private PaymentDetailFragment target;

  public PaymentDetailFragment_ViewBinding(PaymentDetailFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    // Type-checked lookup: a missing id or a view of another type throws, and the message names
    // the field.
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_options_container, "field 'optionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.descriptorsContainer = null;
    target.optionsContainer = null;
  }
}
