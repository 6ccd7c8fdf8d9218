package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;

import app.net.client.HttpClient;
import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;

/**
 * Static setters that write LegalTermsFragment fields directly, so those fields must be visible in
 * this package. Method names don't match the field types: injectStrings sets emailIntentFactory,
 * and injectTracker sets the HttpClient.
 */
public final class LegalTermsFragmentInjector {

    public static void injectEmailIntentFactory(LegalTermsFragment instance, IntentFactory emailIntentFactory) {
        instance.emailIntentFactory = emailIntentFactory;
    }

    public static void injectUserSession(LegalTermsFragment instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    public static void injectNavigator(
        LegalTermsFragment instance,
        DocumentPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectResources(LegalTermsFragment instance, ResourceProvider context) {
        instance.context = context;
    }

    public static void injectTracker(LegalTermsFragment instance, HttpClient dependencies) {
        instance.dependencies = dependencies;
    }

    public static void injectPreferences(LegalTermsFragment instance, SessionStore sessionTracker) {
        instance.sessionTracker = sessionTracker;
    }
}
