/*
 * Edits a user's status, role, lock and approval flags on a draft UserSettings that SessionState
 * returns from getBackgroundProgress. Setters write straight into that draft. onSaveChanges copies
 * it into the working settings, and onClose rebuilds the draft from the working copy, dropping
 * unsaved edits. refreshScreen reads the draft into permissions and turns each value into a view
 * position, which the show methods below need.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.UserStatus;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserStatusView;

import javax.inject.Inject;

public class UserPermissionsPresenter extends BasePresenter<UserStatusView> implements UserPermissionsView {

  private final SessionState userSession;

  private UserSettings permissions;

  @Inject
  public UserPermissionsPresenter(PresenterHost presenterHost, SessionState userSession) {
    super(presenterHost);
    this.userSession = userSession;
  }

  private void showAdminState() {
    int page = 0;
    // null approval gives page 0, true gives 1 and false gives 2.
    if(permissions.getApproved() != null) page = permissions.getApproved() ? 1 : 2;
    view.setPage(page);
  }

  private void showLoginState() {
    int position = 0;
    // Only an explicit true lock selects position 1. false and null both give 0.
    if(permissions.getLocked() != null && permissions.getLocked()) position = 1;

    view.setStatus(position);
  }

  private void showAllStates() {
    showStatus();
    showRole();
    showLoginState();
    showAdminState();
  }

  private void showStatus() {
    // UNKNOWN skips selectTab entirely. Otherwise ACTIVE maps to 1, PENDING_ACTIVATION to 2,
    // HELPDESK_BLOCK to 3 and BLOCKED to 4.
    if(permissions.getStatus() != UserStatus.UNKNOWN) {
      int position = 0;
      switch (permissions.getStatus()) {
        case ACTIVE:
          position = 1;
          break;
        case PENDING_ACTIVATION:
          position = 2;
          break;
        case HELPDESK_BLOCK:
          position = 3;
          break;
        case BLOCKED:
          position = 4;
          break;
        case UNKNOWN:
          break;
      }
      view.selectTab(position);
    }
  }

  private void showRole() {
    // UNKNOWN skips showCount. ADMIN maps to 1, USER to 2, and any other profile to 0.
    if(permissions.getProfile() != ProfileType.UNKNOWN) {
      int positon = 0;
      if(permissions.getProfile() == ProfileType.ADMIN) {
        positon = 1;
      } else if(permissions.getProfile() == ProfileType.USER) {
        positon = 2;
      }

      view.showCount(positon);
    }
  }

  @Override public void setPasswordReset(Boolean data) {
    userSession.getBackgroundProgress().setLocked(data);
  }

  @Override public void setStatus(UserStatus number) {
    userSession.getBackgroundProgress().setStatus(number);
  }

  @Override public void refreshScreen() {
    super.refreshScreen();
    permissions = userSession.getBackgroundProgress();
    // The empty fallback is only kept in this presenter and is not stored in the session, so the
    // setters below still need a draft there.
    if(permissions == null) permissions = new UserSettings();
    showAllStates();
  }

  @Override public void onSaveChanges() {
    // Temporary changes are copied to working object
    userSession.setProgress(new UserSettings(userSession.getBackgroundProgress()));
  }

  @Override public void onClose() {
    userSession.setBackgroundProgress(new UserSettings(userSession.getProgress()));
  }

  @Override public void setRole(ProfileType profileType) {
    userSession.getBackgroundProgress().setProfile(profileType);
  }

  @Override public void setBlocked(Boolean isBlocked) {
    // Writes the approval flag that showAdminState reads.
    userSession.getBackgroundProgress().setApproved(isBlocked);
  }

  @Override public void prepareBinding() {

  }
}
