/*
 * Builds a ContactUsPresenterImpl by passing the host, the legal-terms preferences and the
 * resource provider to its constructor in that order.
 */
package com.dorvibex.netcash.presentation.contactus.presenter;

import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.core.resources.ResourceProvider;


public final class ContactUsPresenterFactory {

    public static ContactUsPresenterImpl create(PresenterHost host, LegalTermsPreferences repository, ResourceProvider contactRepository) {
        return new ContactUsPresenterImpl(host, repository, contactRepository);
    }
}
