/*
 * Looks up the title, subtitle, amount and container views of a MultiAccountItemRender's row by id
 * and stores them in its fields. unbind nulls them so the render no longer references the row. The
 * ids match those used for BeneficiaryItemRender because both inflate item_beneficiary.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MultiAccountItemRender_ViewBinding implements Unbinder {
  private MultiAccountItemRender target;

  public MultiAccountItemRender_ViewBinding(MultiAccountItemRender target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.template_item_title, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.template_item_subtitle, "field 'subDescription'", CustomTextView.class);
    target.container = Utils.findRequiredView(source, R.id.template_item_container, "field 'container'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.template_item_amount, "field 'amount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MultiAccountItemRender target = this.target;
    // A second unbind throws here because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.subDescription = null;
    target.container = null;
    target.amount = null;
  }
}
