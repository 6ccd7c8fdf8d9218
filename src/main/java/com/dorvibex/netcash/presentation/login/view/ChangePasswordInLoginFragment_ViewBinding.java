/*
 * Binds and unbinds the fragment's view fields. The constructor looks up each view by id in source
 * and casts it to the field's type, throwing if a view is missing or of the wrong type. Unbind
 * nulls every field once, and a second call throws.
 */
package com.dorvibex.netcash.presentation.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.widget.CustomEditText;

public class ChangePasswordInLoginFragment_ViewBinding implements Unbinder {
  private ChangePasswordInLoginFragment target;

  public ChangePasswordInLoginFragment_ViewBinding(ChangePasswordInLoginFragment target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.notificationBubble = Utils.findRequiredViewAsType(source, R.id.login_change_password_bubble, "field 'notificationBubble'", NotificationBubbleComponent.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.oldPasswordEditText, "field 'oldPasswordEditText'", CustomEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", CustomEditText.class);
    target.newPasswordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordConfirmationEditText, "field 'newPasswordConfirmationEditText'", CustomEditText.class);
    target.userTextView = Utils.findRequiredViewAsType(source, R.id.userTextView, "field 'userTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordInLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails at the check above rather than touching
    // the fragment again.
    this.target = null;

    target.notificationBubble = null;
    target.continueButton = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmationEditText = null;
    target.userTextView = null;
  }
}
