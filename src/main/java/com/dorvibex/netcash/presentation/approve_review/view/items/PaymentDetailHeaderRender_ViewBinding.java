/*
 * Looks up PaymentDetailHeaderRender's image view and two text views in a source view by id and
 * stores them in its package-visible fields. unbind sets them back to null. Each lookup throws an
 * exception naming the field if its id is missing or the view has another type.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentDetailHeaderRender_ViewBinding implements Unbinder {
  private PaymentDetailHeaderRender target;

  public PaymentDetailHeaderRender_ViewBinding(PaymentDetailHeaderRender target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'titleText'", CustomTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'descriptionText'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PaymentDetailHeaderRender target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleText = null;
    target.descriptionText = null;
  }
}
