/*
 * Connects the services list fragment's search layout and list view to views found by id under a
 * given root, and clears them on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class UserAdministrationServicesListFragment_ViewBinding implements Unbinder {
  private UserAdministrationServicesListFragment target;

  public UserAdministrationServicesListFragment_ViewBinding(UserAdministrationServicesListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.search = Utils.findRequiredViewAsType(source, R.id.services_view_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.services_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    UserAdministrationServicesListFragment target = this.target;
    // Unbinding twice throws. The fragment reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.list = null;
  }
}
