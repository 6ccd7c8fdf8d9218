/*
 * Connects PaymentItemRender's ten view fields to views found by id in a source view, and releases
 * them on unbind. Every view except the container is looked up with a type check, and the
 * container is fetched as a plain View to match its field type. A missing id, or a view of the
 * wrong type, throws an exception whose message names the field string given here.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentItemRender_ViewBinding implements Unbinder {
  private PaymentItemRender target;

  public PaymentItemRender_ViewBinding(PaymentItemRender target, View source) {
    this.target = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.pending_payment_item_check, "field 'check'", CustomCheckBox.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.item_date_day, "field 'day'", CustomTextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.item_date_month, "field 'month'", CustomTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.item_date_year, "field 'year'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.payment_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.payment_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.payment_item_status_img, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.payment_item_status_text, "field 'statusTxt'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.payment_item_quantity, "field 'amount'", CustomTextView.class);
    // findRequiredView skips the type check, so any view with this id is accepted.
    target.container = Utils.findRequiredView(source, R.id.pending_payment_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    PaymentItemRender target = this.target;
    // The target is cleared first, so a repeated unbind reaches this check and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the row's view references once the binding is released.
    target.check = null;
    target.day = null;
    target.month = null;
    target.year = null;
    target.description = null;
    target.subDescription = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.amount = null;
    target.container = null;
  }
}
