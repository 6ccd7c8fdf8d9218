/*
 * Butter Knife binding that fills filterLinesLayout and imageButton on a UserFilterItemRender from
 * a root view, and clears both fields in unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserFilterItemRender_ViewBinding implements Unbinder {
  private UserFilterItemRender target;

  public UserFilterItemRender_ViewBinding(UserFilterItemRender target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is of another type, so the layout must
    // contain both views.
    target.filterLinesLayout = Utils.findRequiredViewAsType(source, R.id.filterLinesLayout, "field 'filterLinesLayout'", LinearLayout.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UserFilterItemRender target = this.target;
    // Only the first unbind succeeds; the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLinesLayout = null;
    target.imageButton = null;
  }
}
