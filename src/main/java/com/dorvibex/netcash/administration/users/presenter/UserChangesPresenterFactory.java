/*
 * Creates a UserChangesPresenterImpl by passing the six dependencies, unchanged and in the same
 * order, to its constructor.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.mapper.AttributeCodeMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class UserChangesPresenterFactory {
  /**
   * A new presenter is built on every call; nothing is cached or checked here.
   */
  public static UserChangesPresenterImpl create(PresenterHost presenterHost,
      TranslationTable userRepository, ActivityNavigator sessionManager,
      SessionState userDataSource, ResourceProvider resources, AttributeCodeMapper mapper) {
    return new UserChangesPresenterImpl(presenterHost, userRepository,
        sessionManager, userDataSource, resources, mapper);
  }
}
