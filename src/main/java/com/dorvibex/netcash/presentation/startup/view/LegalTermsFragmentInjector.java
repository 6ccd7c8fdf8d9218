/*
 * Static setters for each dependency of LegalTermsFragment: email intent factory, session manager,
 * document presenter, resource provider, HTTP client and session store. Each one is a plain field
 * write with no checks, so the calls can run in any order. Each call overwrites the previous
 * value, and null is stored unchanged.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;

import app.net.client.HttpClient;
import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;

/**
 * Static setters that write LegalTermsFragment fields directly, so those fields must be visible in
 * this package.
 */
public final class LegalTermsFragmentInjector {

    public static void injectEmailIntentFactory(LegalTermsFragment instance, IntentFactory emailIntentFactory) {
        instance.emailIntentFactory = emailIntentFactory;
    }

    public static void injectUserSession(LegalTermsFragment instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    /**
     * The fragment's presenter field is typed as DocumentPresenterContract, so only that contract
     * can be injected here.
     */
    public static void injectPresenter(
        LegalTermsFragment instance,
        DocumentPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceProvider(LegalTermsFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectHttpClient(LegalTermsFragment instance, HttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void injectSessionStore(LegalTermsFragment instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
