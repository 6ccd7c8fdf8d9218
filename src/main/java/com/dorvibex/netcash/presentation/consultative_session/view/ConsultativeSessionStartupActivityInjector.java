package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.consultativesession.ConsultativeSessionPresenter2;

/**
 * Same presenter type as the login activity injector. The assignment is direct, with no null
 * check.
 */
public final class ConsultativeSessionStartupActivityInjector {
    public static void injectPresenter(ConsultativeSessionStartupActivity activity,
            ConsultativeSessionPresenter2 presenter) {
        activity.presenter = presenter;
    }
}
