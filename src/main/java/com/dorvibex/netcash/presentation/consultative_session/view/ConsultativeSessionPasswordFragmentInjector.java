/*
 * A single static setter stores an AccessPresenterContract in the presenter field of
 * ConsultativeSessionPasswordFragment, assigning it as given without any check.
 */
package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.consultativesession.AccessPresenterContract;

public final class ConsultativeSessionPasswordFragmentInjector {
    public static void injectPresenter(ConsultativeSessionPasswordFragment fragment,
            AccessPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
