/*
 * Static setters that assign a presenter, customer details and session manager straight into
 * fields of SmbFormFragment reachable from this package. Each call overwrites its one field with
 * the given value, null included, and does nothing else.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.SmbFormView;

/**
 * Injects the dependencies of {@link SmbFormFragment}.
 */
public final class SmbFormFragmentInjector {

    public static void injectPresenter(SmbFormFragment fragment, SmbFormView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectProfile(SmbFormFragment fragment, CustomerDetails profile) {
        fragment.profile = profile;
    }

    public static void injectSessionManager(SmbFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }
}
