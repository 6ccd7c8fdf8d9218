/*
 * Sets the fragment's presenter and logger fields directly, one static method per injected field.
 */
package com.dorvibex.netcash.presentation.mfa.view;

import app.core.log.Logger;

import com.dorvibex.netcash.ui.mfa.presenter.MfaView;

public final class MfaLoginFragmentInjector {
    public static void injectPresenter(MfaLoginFragment fragment, MfaView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectLogger(MfaLoginFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
