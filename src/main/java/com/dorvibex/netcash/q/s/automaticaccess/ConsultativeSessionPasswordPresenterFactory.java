/*
 * Static create builds a ConsultativeSessionPasswordPresenter by calling its constructor with the
 * same host, navigator and router, in the same order.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;

import javax.inject.Provider;

public final class ConsultativeSessionPasswordPresenterFactory implements Provider {
    public static ConsultativeSessionPasswordPresenter create(PresenterHost presenterHost, ConsultativeNavigator navigator, FragmentFlowContract consultativeRouter) {
        return new ConsultativeSessionPasswordPresenter(presenterHost, navigator, consultativeRouter);
    }

    @Override
    public ConsultativeSessionPasswordPresenter get() {
        return null;
    }
}
