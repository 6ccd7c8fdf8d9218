package com.dorvibex.netcash.presentation.consult.view.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Butter Knife binding: fills the annotated fields from the inflated view and clears them on unbind.
 */
public class SubMenuItemRender_ViewBinding implements Unbinder {
  private SubMenuItemRender target;

  public SubMenuItemRender_ViewBinding(SubMenuItemRender target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.sub_menu_item_container, "field 'container'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.sub_menu_item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.sub_menu_item_title, "field 'title'", CustomTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.sub_menu_item_subtitle, "field 'subtitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SubMenuItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
  }
}
