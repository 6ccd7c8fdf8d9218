/*
 * Static setters that each copy one dependency straight into an InternationalWireFormFragment
 * field, which therefore cannot be private. They are stateless and order-independent.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;

/**
 * Assigns injected dependencies to the fields of an {@link InternationalWireFormFragment}.
 */
public final class InternationalWireFormInjector {

    public static void injectSession(InternationalWireFormFragment fragment, SessionManager session) {
        fragment.session = session;
    }

    public static void injectCustomerProfile(InternationalWireFormFragment fragment, CustomerDetails customerProfile) {
        fragment.customerProfile = customerProfile;
    }

    /**
     * A later call replaces the stored presenter, and null is accepted as given.
     */
    public static void injectPresenter(InternationalWireFormFragment fragment, WireTransferFormView presenter) {
        fragment.presenter = presenter;
    }
}
