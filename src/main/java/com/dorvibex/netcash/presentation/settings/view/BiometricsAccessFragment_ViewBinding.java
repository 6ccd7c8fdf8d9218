/*
 * Binds BiometricsAccessFragment's single switch field to the view with id switchItem and clears
 * it on unbind, which throws if it is called a second time.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomSwitch;

public class BiometricsAccessFragment_ViewBinding implements Unbinder {
  private BiometricsAccessFragment target;

  public BiometricsAccessFragment_ViewBinding(BiometricsAccessFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks switchItem or if that view is not a CustomSwitch.
    target.fingerprintAccessSwitch = Utils.findRequiredViewAsType(source, R.id.switchItem, "field 'fingerprintAccessSwitch'", CustomSwitch.class);
  }

  @Override
  public void unbind() {
    BiometricsAccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintAccessSwitch = null;
  }
}
