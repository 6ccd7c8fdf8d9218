/*
 * Connects the renderer's three view fields to views found in a given root view, and clears them
 * again on unbind.
 */
package com.dorvibex.netcash.presentation.settings.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ConsultativeSessionDeviceItemRender_ViewBinding implements Unbinder {
  private ConsultativeSessionDeviceItemRender target;

  public ConsultativeSessionDeviceItemRender_ViewBinding(ConsultativeSessionDeviceItemRender target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", CustomTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ConsultativeSessionDeviceItemRender target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}
