/*
 * Callback a view supplies to learn whether the legal terms page loaded or failed, and why.
 */
package com.dorvibex.netcash.presentation.startup.view;

public interface LegalTermsCallback {

    void onPageLoaded();
    void onPageLoadError(String errorMessage);
}
