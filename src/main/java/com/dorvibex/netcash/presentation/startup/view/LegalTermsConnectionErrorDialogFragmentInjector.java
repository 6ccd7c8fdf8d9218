/*
 * Static setters that write the presenter and HTTP client straight into a
 * LegalTermsConnectionErrorDialogFragment's fields; those fields must be visible within this
 * package.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterContract;

import app.net.client.HttpClient;

public final class LegalTermsConnectionErrorDialogFragmentInjector {

    public static void injectPresenter(
        LegalTermsConnectionErrorDialogFragment instance,
        StartupPresenterContract presenter) {
        // Plain field write with no null check, so a null presenter is stored as is.
        instance.startupPresenter = presenter;
    }

    /**
     * Stores the given HttpClient in the httpClient field.
     */
    public static void injectHttpClient(
        LegalTermsConnectionErrorDialogFragment instance,
        HttpClient httpClient) {
        instance.httpClient = httpClient;
    }
}
