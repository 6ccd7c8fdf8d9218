/*
 * A single static setter stores a ClosePresenterContract in the presenter field of
 * ConsultativeSessionLoginActivity without any check, so a null argument leaves the field null.
 */
package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.consultativesession.ClosePresenterContract;

public final class ConsultativeSessionLoginActivityInjector {
    public static void injectPresenter(ConsultativeSessionLoginActivity activity,
            ClosePresenterContract presenter) {
        activity.presenter = presenter;
    }
}
