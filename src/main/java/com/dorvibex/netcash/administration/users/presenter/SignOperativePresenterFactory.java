/*
 * Static helper that builds a SignOperativePresenter by calling its constructor directly.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.mapper.OperationSummaryMapper;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Provider;

import app.actions.ActionHandler;

public final class SignOperativePresenterFactory {

    /**
     * All seven arguments are forwarded in the order they are received, so this parameter list
     * must keep the constructor's order. The SessionState parameter, named serviceService, becomes
     * the last constructor argument. Each call returns a new presenter, and nothing is cached
     * between calls.
     */
    public static SignOperativePresenter newInstance(PresenterHost presenterHost,
                                           ActivityNavigator activityNavigator,
                                           UserDetailMapper userDetailMapper,
                                           OperationSummaryMapper operationSummaryMapper,
                                           FragmentFlowContract fragmentFlowNavigator,
                                           ActionHandler actionHandler,
                                           SessionState serviceService) {
        return new SignOperativePresenter(presenterHost, activityNavigator, userDetailMapper, operationSummaryMapper,
                fragmentFlowNavigator, actionHandler, serviceService);
    }

}
