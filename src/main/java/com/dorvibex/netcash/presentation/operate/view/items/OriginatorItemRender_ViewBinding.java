/*
 * Binds the six item_account views of an OriginatorItemRender by id into its fields and releases
 * them on unbind. The constructor must run before bindItem reads favorite, description,
 * subDescription or container. The two amount views are bound too, so the layout must contain them
 * even though the render leaves them unchanged.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class OriginatorItemRender_ViewBinding implements Unbinder {
  private OriginatorItemRender target;

  public OriginatorItemRender_ViewBinding(OriginatorItemRender target, View source) {
    this.target = target;

    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    // findRequiredViewAsType throws when the id is missing or the view is not a CustomTextView, so
    // both of these ids are required in the layout.
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", CustomTextView.class);
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    OriginatorItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.availableBalance = null;
    target.totalAmount = null;
    target.container = null;
  }
}
