/*
 * Static setters that each write one dependency straight into an AchFormFragment field, so those
 * fields cannot be private. The class keeps no state and the setters may run in any order.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.ScheduleTransferView;

/**
 * Assigns injected dependencies to the fields of an {@link AchFormFragment}.
 */
public final class AchFormInjector {

    /**
     * Overwrites any earlier value, and a null argument is stored as given.
     */
    public static void injectPresenter(AchFormFragment fragment, ScheduleTransferView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectClientSession(AchFormFragment fragment, SessionManager clientSession) {
        fragment.clientSession = clientSession;
    }

    public static void injectCustomerProfile(AchFormFragment fragment, CustomerDetails customerProfile) {
        fragment.customerProfile = customerProfile;
    }
}
