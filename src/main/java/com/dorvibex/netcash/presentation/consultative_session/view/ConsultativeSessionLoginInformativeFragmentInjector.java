/*
 * Static setters that write a SessionManager and a ConsultativeSessionContract presenter directly
 * into the package-visible fields of ConsultativeSessionLoginInformativeFragment. The two calls
 * are independent of each other.
 */
package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionContract;

public final class ConsultativeSessionLoginInformativeFragmentInjector {
    public static void injectSession(ConsultativeSessionLoginInformativeFragment fragment,
            SessionManager session) {
        fragment.session = session;
    }

    public static void injectPresenter(ConsultativeSessionLoginInformativeFragment fragment,
            ConsultativeSessionContract presenter) {
        fragment.presenter = presenter;
    }
}
