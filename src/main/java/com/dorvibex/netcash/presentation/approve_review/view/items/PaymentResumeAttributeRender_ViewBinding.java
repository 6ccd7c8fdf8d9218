/*
 * Finds PaymentResumeAttributeRender's key and value text views in a source view by id and assigns
 * them to its fields. unbind nulls them. A missing id or a view of another type makes the lookup
 * throw, with the field named in the message.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentResumeAttributeRender_ViewBinding implements Unbinder {
  private PaymentResumeAttributeRender target;

  public PaymentResumeAttributeRender_ViewBinding(PaymentResumeAttributeRender target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_payment_resume_attribute_key, "field 'title'", CustomTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.item_payment_resume_attribute_value, "field 'value'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PaymentResumeAttributeRender target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
