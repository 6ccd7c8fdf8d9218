/*
 * Hands each argument to UserServicesListPresenter's constructor. The navigator parameter fills
 * the constructor's busyTracker slot and becomes the presenter's navigator, and task becomes its
 * sortableTask.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.accounts.tasks.SortableTask;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.mapper.UserMapperHolder;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Static factory for UserServicesListPresenter. Each call builds a new instance from the given
 * dependencies.
 */
public final class UserServicesListPresenterFactory {

  /**
   * Arguments are passed in the constructor's order, so this list must change together with that
   * constructor.
   */
  public static UserServicesListPresenter create(PresenterHost presenterHost,
                                            UserMapperHolder userMapperHolder,
                                            FragmentFlowContract fragmentFlowContract,
                                            ActivityNavigator navigator,
                                            SessionState sessionState,
                                            ResourceProvider resourceProvider,
                                            ActionHandler actionHandler,
                                            SortableTask task) {
    return new UserServicesListPresenter(presenterHost, userMapperHolder, fragmentFlowContract, navigator, sessionState, resourceProvider, actionHandler, task);
  }
}
