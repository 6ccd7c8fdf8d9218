/*
 * Connects an AccountItemRender to a row's views. The constructor looks up six views under source
 * by id and stores them in the render's fields, and unbind clears those fields again. Binding must
 * happen before the render reads any field, and unbind may run only once.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AccountItemRender_ViewBinding implements Unbinder {
  private AccountItemRender target;

  public AccountItemRender_ViewBinding(AccountItemRender target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", CustomTextView.class);
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    AccountItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind fails the check
    // above.
    this.target = null;

    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.availableBalance = null;
    target.totalAmount = null;
    target.container = null;
  }
}
