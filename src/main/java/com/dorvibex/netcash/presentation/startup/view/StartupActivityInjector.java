/*
 * Static setter that writes a SessionPresenterContract into StartupActivity's presenter field,
 * which must be visible in this package.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenterContract;

public final class StartupActivityInjector {

    public static void injectPresenter(StartupActivity instance, SessionPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
