/*
 * Static setters that place a SessionManager and an ArpReportView into an
 * ArpReportFilterFragment's fields. Each writes its own field, so they may run in any order and a
 * later call replaces the earlier value.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.ArpReportView;

public final class ArpReportFilterFragmentInjector {
    public static void setUserSession(ArpReportFilterFragment instance, SessionManager filterPresenter) {
        instance.userSession = filterPresenter;
    }

    public static void setPresenter(ArpReportFilterFragment instance, ArpReportView filterInteractor) {
        instance.presenter = filterInteractor;
    }
}
