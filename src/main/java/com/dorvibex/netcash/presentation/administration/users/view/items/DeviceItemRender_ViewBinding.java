/*
 * Connects DeviceItemRender's five view fields to the views of an inflated layout and disconnects
 * them again. The constructor looks up each view by id and expected class. unbind clears the
 * fields, and after that this binding cannot be used again.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DeviceItemRender_ViewBinding implements Unbinder {
  private DeviceItemRender target;

  public DeviceItemRender_ViewBinding(DeviceItemRender target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // class. The quoted field name labels that error.
    target.deviceImageView = Utils.findRequiredViewAsType(source, R.id.deviceImageView, "field 'deviceImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", CustomTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", CustomTextView.class);
    target.serialNumberTextView = Utils.findRequiredViewAsType(source, R.id.serialNumberTextView, "field 'serialNumberTextView'", CustomTextView.class);
    target.statusSwitch = Utils.findRequiredViewAsType(source, R.id.switchItem, "field 'statusSwitch'", CustomSwitch.class);
  }

  @Override
  public void unbind() {
    DeviceItemRender target = this.target;
    // A second unbind throws here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceImageView = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.serialNumberTextView = null;
    target.statusSwitch = null;
  }
}
