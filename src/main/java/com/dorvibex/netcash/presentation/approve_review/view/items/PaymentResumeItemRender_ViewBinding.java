/*
 * Assigns PaymentResumeItemRender's row container, message container and message text view from a
 * source view by id, then clears them on unbind. Each lookup checks the view's type and throws an
 * exception naming the field if the id is absent or the type differs. A layout missing any of
 * these views therefore fails at bind time.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentResumeItemRender_ViewBinding implements Unbinder {
  private PaymentResumeItemRender target;

  public PaymentResumeItemRender_ViewBinding(PaymentResumeItemRender target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.payment_resume_item_container, "field 'container'", LinearLayout.class);
    target.errorMessageContainer = Utils.findRequiredViewAsType(source, R.id.payment_resume_item_error_message_container, "field 'errorMessageContainer'", LinearLayout.class);
    target.errorMessageText = Utils.findRequiredViewAsType(source, R.id.payment_resume_item_error_message_text, "field 'errorMessageText'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PaymentResumeItemRender target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.errorMessageContainer = null;
    target.errorMessageText = null;
  }
}
