/*
 * Binds the header and the descriptor container of StopPaymentDetailFragment from a source view
 * and clears them in unbind. The lookups throw if either id is missing, and the container must be
 * a LinearLayout.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class StopPaymentDetailFragment_ViewBinding implements Unbinder {
  private StopPaymentDetailFragment target;

  public StopPaymentDetailFragment_ViewBinding(StopPaymentDetailFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StopPaymentDetailFragment target = this.target;
    // A second unbind after the target has been cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.descriptorsContainer = null;
  }
}
