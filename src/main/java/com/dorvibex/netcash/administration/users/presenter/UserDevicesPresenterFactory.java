/*
 * Builds a UserDevicesPresenter from the ten given dependencies, passed to its constructor in the
 * order received. Each call creates a new instance and keeps nothing between calls.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.accounts.tasks.CredentialsTask;
import com.dorvibex.netcash.accounts.tasks.RetryListener;
import com.dorvibex.netcash.accounts.tasks.SearchRequest;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.mapper.ProfileViewMapperProvider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class UserDevicesPresenterFactory {

  /**
   * The parameter list mirrors the constructor's, so adding, removing or reordering a constructor
   * parameter needs the same change here and at every caller of create.
   */
  public static UserDevicesPresenter create(PresenterHost presenterHost,
                                            RetryListener retryListener,
                                            ProfileViewMapperProvider profileViewMapperProvider,
                                            ResourceProvider resourceProvider,
                                            SessionState sessionState,
                                            ActionHandler actionHandler,
                                            ActivityNavigator activityNavigator,
                                            FragmentFlowContract fragmentFlowContract,
                                            CredentialsTask credentialsTask,
                                            SearchRequest searchRequest) {
    return new UserDevicesPresenter(presenterHost, retryListener, profileViewMapperProvider, resourceProvider, sessionState, actionHandler, activityNavigator, fragmentFlowContract, credentialsTask, searchRequest);
  }
}
