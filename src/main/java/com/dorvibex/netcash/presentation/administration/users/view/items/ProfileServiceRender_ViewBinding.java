/*
 * Fills ProfileServiceRender's image field and three text fields from an inflated layout, each
 * looked up by id and required class. unbind sets those fields to null.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ProfileServiceRender_ViewBinding implements Unbinder {
  private ProfileServiceRender target;

  public ProfileServiceRender_ViewBinding(ProfileServiceRender target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", CustomTextView.class);
    // The layout must hold a DecimalTextView under this id; a view of another class makes this
    // lookup throw.
    target.textView02 = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'textView02'", DecimalTextView.class);
    target.textView03 = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'textView03'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ProfileServiceRender target = this.target;
    // Throws when the binding has no target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
  }
}
