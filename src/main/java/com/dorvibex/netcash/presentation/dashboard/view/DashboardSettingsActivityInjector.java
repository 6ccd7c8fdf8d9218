/*
 * Gives a DashboardSettingsActivity its date-range presenter, session, screen presenter and
 * resource provider by assigning each field directly from this package, with no null checks.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.dashboard.daterange.DateRangeContract;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;

import app.core.resources.ResourceProvider;

public final class DashboardSettingsActivityInjector {

    /**
     * The activity keeps two presenters in separate fields, one taken as DateRangeFieldsView and
     * one as DateRangeContract; setting one does not touch the other.
     */
    public static void injectDateRangePresenter(DashboardSettingsActivity activity, DateRangeFieldsView dateRangePresenter) {
        activity.dateRangePresenter = dateRangePresenter;
    }

    public static void injectUserSession(DashboardSettingsActivity activity, SessionManager userSession) {
        activity.userSession = userSession;
    }

    public static void injectPresenter(DashboardSettingsActivity activity, DateRangeContract presenter) {
        activity.presenter = presenter;
    }

    public static void injectResourceProvider(DashboardSettingsActivity activity, ResourceProvider resourceProvider) {
        activity.resourceProvider = resourceProvider;
    }
}
