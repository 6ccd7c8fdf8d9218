package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.consultativesession.ConsultativeSessionPresenter2;

/**
 * Writes the presenter field directly, so it must stay package-visible. No null check is made.
 */
public final class ConsultativeSessionLoginActivityInjector {
    public static void injectPresenter(ConsultativeSessionLoginActivity activity,
            ConsultativeSessionPresenter2 presenter) {
        activity.presenter = presenter;
    }
}
