/*
 * Resolves the seven view fields of a SubAccountItemRender from the source view by id, using the
 * account row's ids plus accountThirdAmount, and nulls each one on unbind. The favorite lookup
 * still requires a CheckableButton under its id, even though the renderer only hides it. Each
 * required lookup throws if its view is absent or of another type. A second unbind throws
 * IllegalStateException because the first one clears target.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SubAccountItemRender_ViewBinding implements Unbinder {
  private SubAccountItemRender target;

  public SubAccountItemRender_ViewBinding(SubAccountItemRender target, View source) {
    this.target = target;

    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", CustomTextView.class);
    // accountThirdAmount is the one id not shared with the account row; the layout must supply it
    // as a CustomTextView.
    target.accountThirdAmount = Utils.findRequiredViewAsType(source, R.id.accountThirdAmount, "field 'accountThirdAmount'", CustomTextView.class);
    // container is the only untyped lookup here, because the renderer only sets a click listener
    // on it.
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    SubAccountItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so no view stays reachable through the
    // renderer after unbind.
    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.availableBalance = null;
    target.totalAmount = null;
    target.accountThirdAmount = null;
    target.container = null;
  }
}
