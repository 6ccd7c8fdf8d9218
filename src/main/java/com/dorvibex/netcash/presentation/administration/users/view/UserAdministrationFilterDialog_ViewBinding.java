/*
 * Fills the filter dialog's four spinner fields and its search button from the inflated layout,
 * failing if any id is missing or a view has the wrong type. It wires the button to call
 * onSearchClicked on the dialog. unbind reverses all of this once.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;

public class UserAdministrationFilterDialog_ViewBinding implements Unbinder {
  private UserAdministrationFilterDialog target;

  /**
   * The button view is kept so unbind can remove its click listener.
   */
  private View searchView;

  public UserAdministrationFilterDialog_ViewBinding(final UserAdministrationFilterDialog target,
      View source) {
    this.target = target;

    target.userStatusSpinner = Utils.findRequiredViewAsType(source, R.id.users_admin_filter_status, "field 'userStatusSpinner'", CustomSpinner.class);
    target.userTypeSpinner = Utils.findRequiredViewAsType(source, R.id.users_admin_filter_type, "field 'userTypeSpinner'", CustomSpinner.class);
    target.signerSpinner = Utils.findRequiredViewAsType(source, R.id.users_admin_filter_signer, "field 'signerSpinner'", CustomSpinner.class);
    target.pendingOpsSpinner = Utils.findRequiredViewAsType(source, R.id.users_admin_filter_pending_operations, "field 'pendingOpsSpinner'", CustomSpinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.users_admin_filter_search, "field 'search' and method 'onSearchClicked'");
    target.search = Utils.castView(view, R.id.users_admin_filter_search, "field 'search'", CustomButton.class);
    searchView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap runs onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAdministrationFilterDialog target = this.target;
    // Guards against a second unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userStatusSpinner = null;
    target.userTypeSpinner = null;
    target.signerSpinner = null;
    target.pendingOpsSpinner = null;
    target.search = null;

    // Removing the listener stops the view from holding the dialog through the anonymous class
    // after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
