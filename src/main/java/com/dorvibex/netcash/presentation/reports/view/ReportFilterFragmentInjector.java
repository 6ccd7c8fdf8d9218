/*
 * Static setters that give a ReportFilterFragment its session, a PositivePayReportView and
 * CustomerDetails. Each assigns a separate field with no checks, so the order of calls does not
 * matter.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.PositivePayReportView;

public final class ReportFilterFragmentInjector {
    public static void setSessionData(ReportFilterFragment instance, SessionManager filterPresenter) {
        instance.sessionData = filterPresenter;
    }

    /**
     * The PositivePayReportView is stored in the presenter field.
     */
    public static void setPresenter(ReportFilterFragment instance, PositivePayReportView filterInteractor) {
        instance.presenter = filterInteractor;
    }

    /**
     * The customer details go into profileData.
     */
    public static void setFilterRouter(ReportFilterFragment instance, CustomerDetails filterRouter) {
        instance.profileData = filterRouter;
    }
}
