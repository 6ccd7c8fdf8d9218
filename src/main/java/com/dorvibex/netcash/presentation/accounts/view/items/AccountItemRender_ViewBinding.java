/*
 * Connects each view field of an AccountItemRender to a view found by id under the given source
 * view, and clears those fields again on unbind. Every lookup is required, so a layout that lacks
 * one of these ids, or holds a view of another type under it, fails when the binding is built
 * rather than later during onBind. The first unbind sets target to null, so unbind works once and
 * a second call throws.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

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

    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", CustomTextView.class);
    // container is looked up as a plain View, so any view type under this id is accepted; the
    // renderer only sets a click listener on it.
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    AccountItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the renderer's references to these views, so the views are not kept
    // reachable through the renderer after unbind.
    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.availableBalance = null;
    target.totalAmount = null;
    target.container = null;
  }
}
