/*
 * Finds the six views of the account settings row in a source view and assigns them to the
 * render's fields, then sets them back to null on unbind.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardSettingsAccountItemRender_ViewBinding implements Unbinder {
  private DashboardSettingsAccountItemRender target;

  /**
   * The first five lookups check the view's type as well as its id. Each lookup throws if its id
   * is missing.
   */
  public DashboardSettingsAccountItemRender_ViewBinding(
      DashboardSettingsAccountItemRender target, View source) {
    this.target = target;

    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckBox.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", DecimalTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", DecimalTextView.class);
    // The container is fetched as a plain View, since only its click listener is used.
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  /**
   * A second unbind throws IllegalStateException. The first call clears the target and nulls all
   * six of its view fields.
   */
  @Override
  public void unbind() {
    DashboardSettingsAccountItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.availableBalance = null;
    target.totalAmount = null;
    target.container = null;
  }
}
