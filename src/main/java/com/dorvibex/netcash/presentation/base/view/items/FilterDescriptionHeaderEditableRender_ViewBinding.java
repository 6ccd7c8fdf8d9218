/*
 * Looks up the filter-lines layout and edit button in a view by id and stores them in the
 * renderer's fields; unbind clears those fields.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class FilterDescriptionHeaderEditableRender_ViewBinding implements Unbinder {
  private FilterDescriptionHeaderEditableRender target;

  public FilterDescriptionHeaderEditableRender_ViewBinding(FilterDescriptionHeaderEditableRender target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has the wrong type.
    target.filterLinesLayout = Utils.findRequiredViewAsType(source, R.id.filterLinesLayout, "field 'filterLinesLayout'", LinearLayout.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FilterDescriptionHeaderEditableRender target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLinesLayout = null;
    target.imageButton = null;
  }
}
