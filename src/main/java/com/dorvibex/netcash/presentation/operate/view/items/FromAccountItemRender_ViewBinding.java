/*
 * Fills a FromAccountItemRender's four view fields from an item_account row by id and nulls them
 * on unbind. The same layout also holds the balance and amount views that other renders use, but
 * only these four ids are looked up here.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class FromAccountItemRender_ViewBinding implements Unbinder {
  private FromAccountItemRender target;

  public FromAccountItemRender_ViewBinding(FromAccountItemRender target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // message names the field.
    target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    FromAccountItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favorite = null;
    target.description = null;
    target.subDescription = null;
    target.container = null;
  }
}
