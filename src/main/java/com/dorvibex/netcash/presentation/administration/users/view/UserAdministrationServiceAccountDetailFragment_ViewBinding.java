/*
 * Connects the four annotated fields of the service account detail fragment to views in its
 * layout, and clears them again in unbind. Binding fails with an exception if an id is missing or
 * has the wrong type, and unbind may run only once.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserAdministrationServiceAccountDetailFragment_ViewBinding implements Unbinder {
  private UserAdministrationServiceAccountDetailFragment target;

  public UserAdministrationServiceAccountDetailFragment_ViewBinding(
      UserAdministrationServiceAccountDetailFragment target, View source) {
    this.target = target;

    // The header is bound as a plain View because the fragment passes it to DetailItem.bindDetail
    // without needing a subtype.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.servicesAccountDetailContainer = Utils.findRequiredViewAsType(
        source, R.id.services_account_detail_container, "field 'servicesAccountDetailContainer'", LinearLayout.class);
    target.servicesAccountServicesTitle = Utils.findRequiredViewAsType(
        source, R.id.services_account_services_title, "field 'servicesAccountServicesTitle'", TextView.class);
    target.servicesAccountTextView = Utils.findRequiredViewAsType(
        source, R.id.services_account_textview, "field 'servicesAccountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAdministrationServiceAccountDetailFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.servicesAccountDetailContainer = null;
    target.servicesAccountServicesTitle = null;
    target.servicesAccountTextView = null;
  }
}
