/*
 * Static setters that each write one dependency directly into a SmbEmployeeReimburseFormFragment
 * field, which cannot be private. Four independent setters, no state, any order.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;

/**
 * Assigns injected dependencies to the fields of a {@link SmbEmployeeReimburseFormFragment}.
 */
public final class SmbEmployeeReimburseFormInjector {

    public static void injectUserContext(SmbEmployeeReimburseFormFragment fragment, CustomerDetails userContext) {
        fragment.userContext = userContext;
    }

    public static void injectPresenter(SmbEmployeeReimburseFormFragment fragment, BeneficiaryFormView presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSessionManager(SmbEmployeeReimburseFormFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    /**
     * SessionHolder is a different type from the SessionManager injected above, and each goes to
     * its own field.
     */
    public static void injectProfile(SmbEmployeeReimburseFormFragment fragment, SessionHolder profile) {
        fragment.profile = profile;
    }
}
