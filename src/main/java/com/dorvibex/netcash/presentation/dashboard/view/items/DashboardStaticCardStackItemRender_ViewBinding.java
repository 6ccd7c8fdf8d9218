/*
 * Looks up the renderer's top title, bottom title and image views by id in the inflated card and
 * stores them in its fields, then clears them on unbind. findRequiredViewAsType fails when a view
 * is missing or has the wrong type, so the layout must contain all three ids.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardStaticCardStackItemRender_ViewBinding implements Unbinder {
  private DashboardStaticCardStackItemRender target;

  public DashboardStaticCardStackItemRender_ViewBinding(
      DashboardStaticCardStackItemRender target, View source) {
    this.target = target;

    target.titleTopView = Utils.findRequiredViewAsType(source, R.id.card_top_text, "field 'titleTopView'", CustomTextView.class);
    target.titleBottomView = Utils.findRequiredViewAsType(source, R.id.card_bottom_text, "field 'titleBottomView'", CustomTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardStaticCardStackItemRender target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTopView = null;
    target.titleBottomView = null;
    target.imageView = null;
  }
}
