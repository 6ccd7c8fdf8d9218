/*
 * Implements Butter Knife's Unbinder: the constructor looks up the mode container in the given
 * root and assigns it to the fragment, and unbind clears it.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class PaymentModeSelectionFragment_ViewBinding implements Unbinder {
  private PaymentModeSelectionFragment target;

  public PaymentModeSelectionFragment_ViewBinding(PaymentModeSelectionFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_mode_selection_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentModeSelectionFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
