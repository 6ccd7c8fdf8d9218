/*
 * Looks up the devices ListView and the manage-devices hint view in the inflated layout and writes
 * them into the fragment's fields, then nulls both fields on unbind. The ButterKnife required-view
 * lookups throw if either id is missing from the layout.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserAdministrationDevicesFragment_ViewBinding implements Unbinder {
  private UserAdministrationDevicesFragment target;

  public UserAdministrationDevicesFragment_ViewBinding(UserAdministrationDevicesFragment target,
      View source) {
    this.target = target;

    target.devicesListView = Utils.findRequiredViewAsType(source, R.id.devicesListView, "field 'devicesListView'", ListView.class);
    target.manageDevicesHintView = Utils.findRequiredView(source, R.id.manageDevicesHintView, "field 'manageDevicesHintView'");
  }

  @Override
  public void unbind() {
    UserAdministrationDevicesFragment target = this.target;
    // Only one unbind is allowed per binding: the first call nulls target, so a second call throws
    // here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesListView = null;
    target.manageDevicesHintView = null;
  }
}
