/*
 * Static setters that each assign one dependency directly to a LoanDrawFormFragment field, so
 * those fields must be package-visible. There is no state and no required order.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.PaymentView;

/**
 * Assigns injected dependencies to the fields of a {@link LoanDrawFormFragment}.
 */
public final class LoanDrawFormInjector {

    public static void injectCustomerDetails(LoanDrawFormFragment fragment, CustomerDetails customerDetails) {
        fragment.customerDetails = customerDetails;
    }

    /**
     * Overwrites the presenter field, storing null unchecked.
     */
    public static void injectPresenter(LoanDrawFormFragment fragment, PaymentView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSessionManager(LoanDrawFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }
}
