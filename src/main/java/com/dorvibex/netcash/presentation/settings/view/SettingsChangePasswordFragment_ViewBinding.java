/*
 * Butter Knife binding for the change-password fragment. The constructor looks up the bubble, the
 * continue button and the three password fields by id and assigns them to the fragment, and unbind
 * nulls them again. Each lookup is required, so a missing id or a wrong view type fails with a
 * message naming the field.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.widget.CustomEditText;

public class SettingsChangePasswordFragment_ViewBinding implements Unbinder {
  private SettingsChangePasswordFragment target;

  public SettingsChangePasswordFragment_ViewBinding(SettingsChangePasswordFragment target, View
      source) {
    this.target = target;

    target.notificationBubble = Utils.findRequiredViewAsType(source, R.id.settings_change_password_bubble, "field 'notificationBubble'", NotificationBubbleComponent.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.oldPasswordEditText, "field 'oldPasswordEditText'", CustomEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", CustomEditText.class);
    target.newPasswordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordConfirmationEditText, "field 'newPasswordConfirmationEditText'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    SettingsChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated call trips the guard above and throws
    // IllegalStateException.
    this.target = null;

    // After this the fragment's view fields are null until a new binding is created.
    target.notificationBubble = null;
    target.continueButton = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmationEditText = null;
  }
}
