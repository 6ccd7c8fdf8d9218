/*
 * Butter Knife binding for UserItemRender. The constructor looks up all eight row views by id and
 * writes them into the renderer's fields. unbind clears those fields again and drops the target,
 * so the renderer no longer holds the row views.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CircleImageView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class UserItemRender_ViewBinding implements Unbinder {
  private UserItemRender target;

  public UserItemRender_ViewBinding(UserItemRender target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class, with the quoted
    // field name in the message, so the row layout must contain all eight views.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", CustomTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", CustomTextView.class);
    target.desc1TextView = Utils.findRequiredViewAsType(source, R.id.desc1TextView, "field 'desc1TextView'", CustomTextView.class);
    target.desc2TextView = Utils.findRequiredViewAsType(source, R.id.desc2TextView, "field 'desc2TextView'", CustomTextView.class);
    target.statusProgressBar = Utils.findRequiredViewAsType(source, R.id.statusProgressBar, "field 'statusProgressBar'", ProgressBar.class);
    target.pendingOperationTextView = Utils.findRequiredViewAsType(source, R.id.pendingOperationTextView, "field 'pendingOperationTextView'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserItemRender target = this.target;
    // Only the first unbind succeeds; the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null removes the renderer's references to the views.
    target.userImageView = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.desc1TextView = null;
    target.desc2TextView = null;
    target.statusProgressBar = null;
    target.pendingOperationTextView = null;
    target.container = null;
  }
}
