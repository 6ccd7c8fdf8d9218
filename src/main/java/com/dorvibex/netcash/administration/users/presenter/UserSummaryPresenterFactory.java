/*
 * Creates a UserSummaryPresenter from a host, navigator, session state and OperationResultMapper,
 * passed in that order. The session state parameter is named userConfigRepository here.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.mapper.OperationResultMapper;

import javax.inject.Provider;

public final class UserSummaryPresenterFactory {

    public static UserSummaryPresenter create(PresenterHost host,
                                              ActivityNavigator navigator, SessionState userConfigRepository, OperationResultMapper summaryMapper) {
        return new UserSummaryPresenter(host, navigator, userConfigRepository, summaryMapper);
    }

}
