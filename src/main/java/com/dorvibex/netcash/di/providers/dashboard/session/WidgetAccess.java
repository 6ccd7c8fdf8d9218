package com.dorvibex.netcash.di.providers.dashboard.session;

import com.dorvibex.netcash.domain.entities.session2.SessionStore;

import javax.inject.Inject;

/**
 * The widget's ways in without a login: direct access through a stored fingerprint session token,
 * public access through a stored consultative session token.
 */
public class WidgetAccess {
    private final SessionStore sessionStore;

    @Inject
    public WidgetAccess(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public boolean hasDirectAccess() {
        return sessionStore.hasFingerprintSessionToken();
    }

    public boolean hasPublicAccess() {
        return sessionStore.hasConsultativeSessionToken();
    }
}
