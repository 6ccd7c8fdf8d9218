/*
 * Fills ProfileServiceItemRender's title, container and modifiedImageView fields from an inflated
 * layout and sets them to null again on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ProfileServiceItemRender_ViewBinding implements Unbinder {
  private ProfileServiceItemRender target;

  public ProfileServiceItemRender_ViewBinding(ProfileServiceItemRender target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and class in source and throws otherwise, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_profile_service_title, "field 'title'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.item_profile_service_container, "field 'container'", ConstraintLayout.class);
    target.modifiedImageView = Utils.findRequiredViewAsType(source, R.id.modified_imageview, "field 'modifiedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileServiceItemRender target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.container = null;
    target.modifiedImageView = null;
  }
}
