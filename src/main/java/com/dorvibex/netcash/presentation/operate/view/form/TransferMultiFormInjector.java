/*
 * Static setters that each copy one dependency straight into a TransferMultiFormFragment field, so
 * those fields cannot be private. Four independent setters, no state, no required order.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.TransferView;

import app.core.resources.ResourceProvider;

/**
 * Assigns injected dependencies to the fields of a {@link TransferMultiFormFragment}.
 */
public final class TransferMultiFormInjector {

    public static void injectCustomerDetails(TransferMultiFormFragment fragment, CustomerDetails customerDetails) {
        fragment.customerDetails = customerDetails;
    }

    public static void injectPresenter(TransferMultiFormFragment fragment, TransferView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSessionManager(TransferMultiFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    /**
     * The resource provider is stored like the others, without a null check, and a later call
     * replaces it.
     */
    public static void injectResources(TransferMultiFormFragment fragment, ResourceProvider resources) {
        fragment.resources = resources;
    }
}
