/*
 * Binds the unblock fragment's five view fields by id and wires the unblock button to onUnlock;
 * unbind reverses this. Utils.findRequiredViewAsType throws an exception naming the field when a
 * view is missing or of another type, so the layout must contain every id.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomEditText;

public class UserAdministrationUnblockFragment_ViewBinding implements Unbinder {
  private UserAdministrationUnblockFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same button.
   */
  private View unlockButton;

  public UserAdministrationUnblockFragment_ViewBinding(
      final UserAdministrationUnblockFragment target, View source) {
    this.target = target;

    target.changePassword = Utils.findRequiredViewAsType(source,
        R.id.user_admin_unblock_change_pass, "field 'changePassword'", CustomCheckBox.class);
    target.firstEditText = Utils.findRequiredViewAsType(source,
        R.id.user_admin_unblock_new_pass_one, "field 'firstEditText'", CustomEditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source,
        R.id.user_admin_unblock_new_pass_two, "field 'secondEditText'", CustomEditText.class);
    target.editTextContainer = Utils.findRequiredViewAsType(source,
        R.id.user_admin_unblock_new_pass_container, "field 'editTextContainer'", LinearLayout.class);
    target.changeSignature = Utils.findRequiredViewAsType(source,
        R.id.user_admin_unblock_change_signature, "field 'changeSignature'", CustomCheckBox.class);
    unlockButton = Utils.findRequiredView(source, R.id.user_admin_unblock_btn, "method 'onUnlock'");
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap gives a single onUnlock.
    unlockButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUnlock();
      }
    });
  }

  @Override
  public void unbind() {
    UserAdministrationUnblockFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding counts as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePassword = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.editTextContainer = null;
    target.changeSignature = null;

    // Removing the listener drops the button's reference to the fragment through target.
    unlockButton.setOnClickListener(null);
    unlockButton = null;
  }
}
