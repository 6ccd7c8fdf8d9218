/*
 * Static setters that wire a ReportDetailFragment with a session, a CheckDetailView, a
 * ResourceProvider, CustomerDetails, and renders for the report header and sub-menu items. Each
 * setter writes exactly one field directly, so they can be called in any order. A null argument is
 * stored as is, and repeated calls keep only the latest reference.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.CheckDetailView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportHeaderRender;

import app.core.resources.ResourceProvider;

public final class ReportDetailFragmentInjector {
    public static void setSessionData(ReportDetailFragment instance, SessionManager detailPresenter) {
        instance.sessionData = detailPresenter;
    }

    public static void setHeaderRender(ReportDetailFragment instance, ReportHeaderRender headerRender) {
        instance.headerRender = headerRender;
    }

    public static void setPresenter(ReportDetailFragment instance, CheckDetailView detailInteractor) {
        instance.presenter = detailInteractor;
    }

    /**
     * The ResourceProvider is stored in stringProvider.
     */
    public static void setStringProvider(ReportDetailFragment instance, ResourceProvider imageLoader) {
        instance.stringProvider = imageLoader;
    }

    public static void setSubMenuRender(ReportDetailFragment instance, SubMenuItemRender subMenuRender) {
        instance.subMenuRender = subMenuRender;
    }

    /**
     * The CustomerDetails argument is stored in profileData.
     */
    public static void setDetailRouter(ReportDetailFragment instance, CustomerDetails detailRouter) {
        instance.profileData = detailRouter;
    }
}
