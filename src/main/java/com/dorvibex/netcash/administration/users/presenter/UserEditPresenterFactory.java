/*
 * Builds a UserEditPresenter directly, forwarding all eight arguments to its constructor in the
 * same order.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.presentation.mapper.UserViewModelListMapper;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public final class UserEditPresenterFactory {

    /**
     * Arguments are passed by position with no defaults or checks. Any change to the presenter's
     * constructor must be mirrored here, both in this signature and in the call.
     */
    public static UserEditPresenter create(PresenterHost host,
                                           AccountListRequest userUseCase, ValidationTask sessionUseCase,
                                           UserViewModelListMapper userListMapper, ResourceProvider settings,
                                           ActionHandler analytics, FragmentFlowContract navigator,
                                           SessionState userConfigRepository) {
        return new UserEditPresenter(host, userUseCase, sessionUseCase, userListMapper, settings, analytics, navigator, userConfigRepository);
    }

}
