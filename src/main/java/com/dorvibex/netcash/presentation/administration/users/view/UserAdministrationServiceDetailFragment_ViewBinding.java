/*
 * Connects the service detail fragment's four view fields to views found by id under a given root,
 * and clears them again on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.layouts.SandwichLayout;

public class UserAdministrationServiceDetailFragment_ViewBinding implements Unbinder {
  private UserAdministrationServiceDetailFragment target;

  public UserAdministrationServiceDetailFragment_ViewBinding(UserAdministrationServiceDetailFragment target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is missing or, for the typed ones, if the view has a
    // different type, so binding fails at once instead of leaving a null field.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.sandwichLayout = Utils.findRequiredViewAsType(source, R.id.sandwichLayout, "field 'sandwichLayout'", SandwichLayout.class);
    target.serviceDetailListView = Utils.findRequiredViewAsType(source, R.id.serviceDetailListView, "field 'serviceDetailListView'", ListView.class);
    target.serviceDetailContainer = Utils.findRequiredViewAsType(source, R.id.service_detail_container_view, "field 'serviceDetailContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAdministrationServiceDetailFragment target = this.target;
    // A second unbind throws. The binding drops its own reference to the fragment before nulling
    // the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.sandwichLayout = null;
    target.serviceDetailListView = null;
    target.serviceDetailContainer = null;
  }
}
