/*
 * Fills the two annotated fields of QuieroItemRender from a source view and clears them again. The
 * constructor looks up each id and throws if a view is missing or has another type. unbind sets
 * both fields back to null so the views are no longer held.
 */
package com.dorvibex.netcash.presentation.base;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class QuieroItemRender_ViewBinding implements Unbinder {
  private QuieroItemRender target;

  public QuieroItemRender_ViewBinding(QuieroItemRender target, View source) {
    this.target = target;

    target.menuQuieroItemContainer = Utils.findRequiredViewAsType(source, R.id.menu_quiero_item_container, "field 'menuQuieroItemContainer'", LinearLayout.class);
    target.menuQuieroItem = Utils.findRequiredViewAsType(source, R.id.menu_quiero_item, "field 'menuQuieroItem'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    QuieroItemRender target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuQuieroItemContainer = null;
    target.menuQuieroItem = null;
  }
}
