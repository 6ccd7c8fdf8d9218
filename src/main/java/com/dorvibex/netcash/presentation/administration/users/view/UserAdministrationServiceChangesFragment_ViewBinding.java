/*
 * Connects the changes fragment's single container field to its layout view and clears it in
 * unbind. A missing or mistyped view stops binding with an exception.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserAdministrationServiceChangesFragment_ViewBinding implements Unbinder {
  private UserAdministrationServiceChangesFragment target;

  public UserAdministrationServiceChangesFragment_ViewBinding(
      UserAdministrationServiceChangesFragment target, View source) {
    this.target = target;

    target.servicesContainer = Utils.findRequiredViewAsType(
        source, R.id.modifications_container, "field 'servicesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAdministrationServiceChangesFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesContainer = null;
  }
}
