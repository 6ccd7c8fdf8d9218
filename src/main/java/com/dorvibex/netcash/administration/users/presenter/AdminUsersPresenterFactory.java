/*
 * Static helper that builds a new AdminUsersPresenter from its three dependencies, passing them
 * straight to the constructor, so each call yields a fresh instance.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

public final class AdminUsersPresenterFactory {
  public static AdminUsersPresenter create(PresenterHost presenterHost,
      ActivityNavigator navigator, SessionState sessionState) {
    return new AdminUsersPresenter(presenterHost, navigator, sessionState);
  }
}
