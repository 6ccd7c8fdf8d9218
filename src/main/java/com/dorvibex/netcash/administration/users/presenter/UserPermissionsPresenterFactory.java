/*
 * Creates a UserPermissionsPresenter from a host and the session state, a new instance on each
 * call.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

public final class UserPermissionsPresenterFactory {

  public static UserPermissionsPresenter create(PresenterHost presenterHost, SessionState sessionState) {
    return new UserPermissionsPresenter(presenterHost, sessionState);
  }
}
