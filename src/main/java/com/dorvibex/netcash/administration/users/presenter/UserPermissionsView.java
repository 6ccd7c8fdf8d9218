/*
 * Presenter contract for the permissions screen: setters that edit the draft settings, a save that
 * commits them and a close that discards unsaved edits.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.UserStatus;
import com.dorvibex.netcash.presentation.administration.users.view.UserStatusView;

public interface UserPermissionsView extends PresenterLifecycle<UserStatusView> {
  void setPasswordReset(Boolean data);
  void setStatus(UserStatus number);

  void onSaveChanges();
  void onClose();

  void setRole(ProfileType profileType);

  void setBlocked(Boolean isBlocked);
}
