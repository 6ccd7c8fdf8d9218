/*
 * Static setters that each write one dependency straight into a LoanPaymentFormFragment field,
 * which therefore cannot be private. They are stateless and order-free.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.LoanDrawView;

/**
 * Assigns injected dependencies to the fields of a {@link LoanPaymentFormFragment}.
 */
public final class LoanPaymentFormInjector {

    public static void injectSessionManager(LoanPaymentFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    public static void injectUserProfile(LoanPaymentFormFragment fragment, CustomerDetails userProfile) {
        fragment.userProfile = userProfile;
    }

    /**
     * Replaces the stored presenter, and null is stored as given.
     */
    public static void injectPresenter(LoanPaymentFormFragment fragment, LoanDrawView presenter) {
        fragment.presenter = presenter;
    }
}
