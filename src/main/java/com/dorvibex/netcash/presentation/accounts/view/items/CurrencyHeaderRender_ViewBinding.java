/*
 * Attaches the single text field of a CurrencyHeaderRender to the view with id text under the
 * source, and nulls it on unbind. The lookup throws if that view is missing or is not a
 * CustomTextView, and a second unbind throws because target is already cleared.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CurrencyHeaderRender_ViewBinding implements Unbinder {
  private CurrencyHeaderRender target;

  public CurrencyHeaderRender_ViewBinding(CurrencyHeaderRender target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CurrencyHeaderRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
