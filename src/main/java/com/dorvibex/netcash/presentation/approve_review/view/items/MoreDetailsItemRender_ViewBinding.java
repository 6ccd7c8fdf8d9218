/*
 * Binds MoreDetailsItemRender's title text view and row container from a source view by id, and
 * clears them again on unbind. findRequiredViewAsType throws an exception naming the field when an
 * id is absent or the view has the wrong type.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MoreDetailsItemRender_ViewBinding implements Unbinder {
  private MoreDetailsItemRender target;

  public MoreDetailsItemRender_ViewBinding(MoreDetailsItemRender target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'titleTextView'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_on_more_details_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreDetailsItemRender target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.container = null;
  }
}
