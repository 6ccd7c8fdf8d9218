/*
 * Fills PaymentTypeItemRender's checkbox, name and container fields from a source view by id, and
 * empties them on unbind. The container id here is payment_item_container. Each lookup verifies
 * the type and throws with the named field if the view is missing or of another type.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentTypeItemRender_ViewBinding implements Unbinder {
  private PaymentTypeItemRender target;

  public PaymentTypeItemRender_ViewBinding(PaymentTypeItemRender target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.payment_type_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.payment_type_item_name, "field 'name'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.payment_item_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentTypeItemRender target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.name = null;
    target.container = null;
  }
}
