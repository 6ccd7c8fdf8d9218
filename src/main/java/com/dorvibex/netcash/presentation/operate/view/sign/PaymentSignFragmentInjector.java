package com.dorvibex.netcash.presentation.operate.view.sign;

import app.core.log.Logger;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.mfa.sign.SignView;

/**
 * Class that inject the sign operative form
 */
public final class PaymentSignFragmentInjector {

    /**
     * Inject a SignView in the field "presenter"
     * @param fragment The object to inject
     * @param presenter The SignView to inject
     */
    public static void setPresenter(PaymentSignFragment fragment, SignView presenter) {
        // Assigned as given, with no null check. onViewCreated and the click handlers call the
        // presenter without checking it.
        fragment.presenter = presenter;
    }

    /**
     * Inject a Logger in the field "logger"
     * @param fragment The object to inject
     * @param logger The Logger to inject
     */
    public static void setLogger(PaymentSignFragment fragment, Logger logger) {
        fragment.logger = logger;
    }

    /**
     * Inject a SessionManager in the field "productData"
     * @param fragment The object to inject
     * @param data The SessionManager to inject
     */
    public static void setProductData(PaymentSignFragment fragment, SessionManager data) {
        // Read in onViewCreated and buildAnalyticsEvent for reference codes and hashes.
        fragment.productData = data;
    }

    /**
     * Inject a CustomerDetails in the field "sessionData"
     * @param fragment The object to inject
     * @param data The CustomerDetails to inject
     */
    public static void setSessionData(PaymentSignFragment fragment, CustomerDetails data) {
        // onViewCreated reads it immediately, so it must be set before the view is created.
        fragment.sessionData = data;
    }

    /**
     * Inject a SessionHolder in the field "transactionData"
     * @param fragment The object to inject
     * @param data The SessionHolder to inject
     */
    public static void setTransactionData(PaymentSignFragment fragment, SessionHolder data) {
        // Supplies the loan status and loan type used to name analytics pages and products.
        fragment.transactionData = data;
    }
}
