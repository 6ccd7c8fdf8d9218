/*
 * Builds a ServicesListPresenter directly from a host and session state, forwarding both to its
 * constructor in order.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

public final class ServicesListPresenterFactory {

    public static ServicesListPresenter create(PresenterHost host,
                                               SessionState configRepository) {
        return new ServicesListPresenter(host, configRepository);
    }

}
