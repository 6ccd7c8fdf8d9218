/*
 * Assigns a BeneficiaryItemRender's four view fields from the row layout by id and clears them
 * again on unbind. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws because target is already null.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class BeneficiaryItemRender_ViewBinding implements Unbinder {
  private BeneficiaryItemRender target;

  public BeneficiaryItemRender_ViewBinding(BeneficiaryItemRender target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.template_item_title, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.template_item_subtitle, "field 'subDescription'", CustomTextView.class);
    // container uses findRequiredView with no type check because its field is a plain View; the
    // other three are checked as CustomTextView.
    target.container = Utils.findRequiredView(source, R.id.template_item_container, "field 'container'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.template_item_amount, "field 'amount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BeneficiaryItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.subDescription = null;
    target.container = null;
    target.amount = null;
  }
}
