/*
 * Assigns the renderer's criteria label and order button from views found by id and nulls both on
 * unbind.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SortableHeaderRender_ViewBinding implements Unbinder {
  private SortableHeaderRender target;

  public SortableHeaderRender_ViewBinding(SortableHeaderRender target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view is not the expected type.
    target.criteria = Utils.findRequiredViewAsType(source, R.id.item_sortable_criteria, "field 'criteria'", CustomTextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.item_sortable_order, "field 'order'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SortableHeaderRender target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.criteria = null;
    target.order = null;
  }
}
