/*
 * Sets the header renderer's single text view field from a root view and clears it on unbind.
 * Unbind may be called only once per binding, because a second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.settings.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DeviceHeaderItemRender_ViewBinding implements Unbinder {
  private DeviceHeaderItemRender target;

  public DeviceHeaderItemRender_ViewBinding(DeviceHeaderItemRender target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    DeviceHeaderItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
  }
}
