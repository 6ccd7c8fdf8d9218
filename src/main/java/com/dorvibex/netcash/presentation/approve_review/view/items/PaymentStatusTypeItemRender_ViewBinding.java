/*
 * Sets PaymentStatusTypeItemRender's checkbox, name text and row container from a source view by
 * id, and nulls them on unbind. Every lookup is type-checked, and a missing id or a mismatched
 * type throws with the quoted field name in the message, so the layout must contain all three
 * views.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentStatusTypeItemRender_ViewBinding implements Unbinder {
  private PaymentStatusTypeItemRender target;

  public PaymentStatusTypeItemRender_ViewBinding(PaymentStatusTypeItemRender target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.payment_status_type_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.payment_status_type_item_name, "field 'name'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.payment_status_type_item_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentStatusTypeItemRender target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.name = null;
    target.container = null;
  }
}
