/*
 * Binds the history fragment's container and empty-state label from the inflated layout, and
 * releases them in unbind. Both lookups are required and type-checked, so a missing id or a wrong
 * view class fails at once with the field name in the message; a second unbind throws.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayApprovalHistoryFragment_ViewBinding implements Unbinder {
  private PositivePayApprovalHistoryFragment target;

  public PositivePayApprovalHistoryFragment_ViewBinding(PositivePayApprovalHistoryFragment target,
      View source) {
    this.target = target;

    target.servicesContainer = Utils.findRequiredViewAsType(source, R.id.modifications_container, "field 'servicesContainer'", LinearLayout.class);
    target.emptyAdapterLabel = Utils.findRequiredViewAsType(source, R.id.emptyAdapterLabel, "field 'emptyAdapterLabel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PositivePayApprovalHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesContainer = null;
    target.emptyAdapterLabel = null;
  }
}
