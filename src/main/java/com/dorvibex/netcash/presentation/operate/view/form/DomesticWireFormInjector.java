/*
 * Static setters that each write one dependency directly into a DomesticWireFormFragment field, so
 * those fields must be visible within the package. No state is kept and the call order is free.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.ScheduleReviewView;

/**
 * Assigns injected dependencies to the fields of a {@link DomesticWireFormFragment}.
 */
public final class DomesticWireFormInjector {

    public static void injectUserProfile(DomesticWireFormFragment fragment, CustomerDetails userProfile) {
        fragment.userProfile = userProfile;
    }

    /**
     * Replaces any earlier presenter reference, and null is stored unchecked.
     */
    public static void injectPresenter(DomesticWireFormFragment fragment, ScheduleReviewView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSessionManager(DomesticWireFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }
}
