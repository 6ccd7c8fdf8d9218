/*
 * Builds a PasswordPresenter directly instead of through its @Inject constructor, forwarding every
 * argument in the same order.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

public final class PasswordPresenterFactory {

    /**
     * Arguments are passed by position with no defaults or checks. When the presenter's
     * constructor gains, loses or reorders a dependency, this signature and the call must change
     * with it.
     */
    public static PasswordPresenter create(PresenterHost host,
                                           ActivityNavigator navigator, FragmentFlowContract router,
                                           SessionState userConfigRepository, PasswordValidator validator, ResourceProvider resources) {
        return new PasswordPresenter(host, navigator, router, userConfigRepository, validator, resources);
    }

}
