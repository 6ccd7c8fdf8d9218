/*
 * Links a TransactionItemRender to an inflated row. The constructor finds eight views by id and
 * assigns them to the render's fields, and unbind nulls every field and drops the target. Each of
 * these ids must exist in the layout the render inflates.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransactionItemRender_ViewBinding implements Unbinder {
  private TransactionItemRender target;

  /**
   * findRequiredViewAsType throws if a view is absent or of another class. container is looked up
   * as a plain View, so any view class is accepted there.
   */
  public TransactionItemRender_ViewBinding(TransactionItemRender target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.transaction_item_day, "field 'day'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.transaction_item_description, "field 'description'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.transaction_item_amount, "field 'amount'", CustomTextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.transaction_item_month, "field 'month'", CustomTextView.class);
    target.subDesc = Utils.findRequiredViewAsType(source, R.id.transaction_item_sub_desc, "field 'subDesc'", CustomTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.transaction_item_year, "field 'year'", CustomTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.transaction_item_attachment_icon, "field 'icon'", ImageView.class);
    target.container = Utils.findRequiredView(source, R.id.transaction_item_container, "field 'container'");
  }

  /**
   * Nulling target before the fields means a second call throws IllegalStateException instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    TransactionItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.description = null;
    target.amount = null;
    target.month = null;
    target.subDesc = null;
    target.year = null;
    target.icon = null;
    target.container = null;
  }
}
