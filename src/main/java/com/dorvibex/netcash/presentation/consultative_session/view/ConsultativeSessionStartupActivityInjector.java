/*
 * A single static setter stores a ClosePresenterContract in the presenter field of
 * ConsultativeSessionStartupActivity, assigning it as given without any check.
 */
package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.consultativesession.ClosePresenterContract;

public final class ConsultativeSessionStartupActivityInjector {
    public static void injectPresenter(ConsultativeSessionStartupActivity activity,
            ClosePresenterContract presenter) {
        activity.presenter = presenter;
    }
}
