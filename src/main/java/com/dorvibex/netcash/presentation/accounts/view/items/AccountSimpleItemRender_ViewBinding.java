/*
 * Looks up the title, description and parent views of an AccountSimpleItemRender by id, and
 * requires each one to exist with its declared type. unbind nulls all three fields. The first
 * unbind clears target, so a second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AccountSimpleItemRender_ViewBinding implements Unbinder {
  private AccountSimpleItemRender target;

  public AccountSimpleItemRender_ViewBinding(AccountSimpleItemRender target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_account_title, "field 'title'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_account_description, "field 'description'", CustomTextView.class);
    // parent must be a LinearLayout, because bindClickListener sets its click listener on this
    // view; any other container type under this id fails the lookup.
    target.parent = Utils.findRequiredViewAsType(source, R.id.item_account_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountSimpleItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.parent = null;
  }
}
