package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.presentation.mapper.UserViewModelListMapper;

import javax.inject.Provider;

import app.actions.ActionHandler;

/**
 * Builds a UserFilterResultPresenter by hand, passing every argument straight to the constructor in the
 * same order. Keep both in step when a dependency changes.
 */
public final class UserFilterResultPresenterFactory {

    public static UserFilterResultPresenter create(PresenterHost host, AccountListRequest userUseCase,
                                              UserViewModelListMapper userMapper, ActionHandler analytics,
                                              FragmentFlowContract navigator, SessionState userConfigRepository) {
        return new UserFilterResultPresenter(host, userUseCase, userMapper, analytics, navigator, userConfigRepository);
    }

}
