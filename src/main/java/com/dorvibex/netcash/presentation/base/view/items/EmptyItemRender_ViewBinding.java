/*
 * Fills EmptyItemRender's label field from a view hierarchy and clears it again on unbind.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class EmptyItemRender_ViewBinding implements Unbinder {
  private EmptyItemRender target;

  public EmptyItemRender_ViewBinding(EmptyItemRender target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or it isn't a
    // CustomTextView.
    target.emptyAdapterLabel = Utils.findRequiredViewAsType(source, R.id.emptyAdapterLabel, "field 'emptyAdapterLabel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    EmptyItemRender target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyAdapterLabel = null;
  }
}
