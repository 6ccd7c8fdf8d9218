/*
 * Wires the change-password fragment's bubble, two password fields and continue click to views
 * found by id in the given root view; unbind clears all of them.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.widget.CustomEditText;

public class UserAdministrationChangePasswordFragment_ViewBinding implements Unbinder {
  private UserAdministrationChangePasswordFragment target;

  private View viewContinue;

  public UserAdministrationChangePasswordFragment_ViewBinding(
      final UserAdministrationChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type, so the layout and the fields must stay in step.
    target.notificationBubble = Utils.findRequiredViewAsType(source, R.id.user_administration_change_password_bubble, "field 'notificationBubble'", NotificationBubbleComponent.class);
    target.firstPasswordField = Utils.findRequiredViewAsType(source, R.id.user_administration_change_password_first_password_field, "field 'firstPasswordField'", CustomEditText.class);
    target.secondPasswordField = Utils.findRequiredViewAsType(source, R.id.user_administration_change_password_second_password_field, "field 'secondPasswordField'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.user_administration_change_password_continue, "method 'onContinue'");
    viewContinue = view;
    // Clicks that arrive before the debouncing listener re-enables itself on the main thread are
    // dropped, so quick repeated taps do not each call onContinue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    UserAdministrationChangePasswordFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationBubble = null;
    target.firstPasswordField = null;
    target.secondPasswordField = null;

    // Removing the listener drops the button's reference to the fragment.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
