/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes the validate
 * and reject clicks to onValidate and onReject. The constructor resolves each id from source, and
 * a missing view or one of the wrong type stops binding with an exception. unbind reverses all of
 * this and may run only once per instance.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class UserAdministrationProcessOperativeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, which makes a second unbind
   * fail.
   */
  private UserAdministrationProcessOperativeFragment target;

  /**
   * The button view is kept here so unbind can detach its click listener after the fragment's
   * field is cleared.
   */
  private View validateView;

  private View rejectView;

  public UserAdministrationProcessOperativeFragment_ViewBinding(
      UserAdministrationProcessOperativeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field when the id is
    // not in the layout.
    target.pendingOperativeGraph = Utils.findRequiredView(source,
        R.id.user_admin_process_operative_graph, "field 'pendingOperativeGraph'");
    target.name = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'name'", CustomTextView.class);
    target.identifier = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'identifier'", CustomTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.textView04, "field 'status'", CustomTextView.class);
    target.userDescriptorContainer = Utils.findRequiredViewAsType(source,
        R.id.user_admin_process_operative_user_descriptor, "field 'userDescriptorContainer'", LinearLayout.class);
    target.servicesList = Utils.findRequiredViewAsType(source,
        R.id.user_admin_process_operative_services, "field 'servicesList'", LinearLayout.class);
    // One lookup serves both the field and the click handler. castView checks that the view really
    // is a CustomButton before assigning it.
    view = Utils.findRequiredView(source, R.id.users_admin_process_operative_validate, "field 'validateButton' and method 'onValidate'");
    target.validateButton = Utils.castView(view, R.id.users_admin_process_operative_validate, "field 'validateButton'", CustomButton.class);
    validateView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onValidate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidate();
      }
    });
    view = Utils.findRequiredView(source, R.id.users_admin_process_operative_reject, "field 'rejectButton' and method 'onReject'");
    target.rejectButton = Utils.castView(view, R.id.users_admin_process_operative_reject, "field 'rejectButton'", CustomButton.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReject();
      }
    });
  }

  @Override
  public void unbind() {
    UserAdministrationProcessOperativeFragment target = this.target;
    // Guards against double unbinding, for example when the view is destroyed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views from a layout that no longer
    // exists.
    target.pendingOperativeGraph = null;
    target.name = null;
    target.identifier = null;
    target.status = null;
    target.userDescriptorContainer = null;
    target.servicesList = null;
    target.validateButton = null;
    target.rejectButton = null;

    // The anonymous listeners capture target, so they are removed to break the view-to-fragment
    // reference.
    validateView.setOnClickListener(null);
    validateView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
