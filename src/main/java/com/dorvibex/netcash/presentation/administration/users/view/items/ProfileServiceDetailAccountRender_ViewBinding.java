/*
 * Fills the four view fields of ProfileServiceDetailAccountRender from an inflated layout, each by
 * id and expected class. It sets them back to null on unbind, so the render no longer holds those
 * views.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ProfileServiceDetailAccountRender_ViewBinding implements Unbinder {
  private ProfileServiceDetailAccountRender target;

  public ProfileServiceDetailAccountRender_ViewBinding(ProfileServiceDetailAccountRender target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class; the
    // quoted field name is used in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_profile_service_title, "field 'title'", CustomTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.item_profile_service_subtitle, "field 'subtitle'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.item_profile_service_container, "field 'container'", ConstraintLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_profile_service_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileServiceDetailAccountRender target = this.target;
    // unbind works only once. target is set to null here before the fields are cleared, so a
    // second call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.container = null;
    target.imageView = null;
  }
}
