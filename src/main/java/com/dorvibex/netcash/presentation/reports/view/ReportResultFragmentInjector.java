/*
 * Nine static setters fill a ReportResultFragment with four item renders, a SessionManager kept in
 * userInfo, a ReportsDocumentListView presenter, a DialogPresenter, a SharingService and a
 * CustomerDetails kept in accountSession. Each writes one distinct field of the given instance and
 * reads none, so they may run in any order, and a repeated call keeps the last value. The fields
 * must be reachable from this package.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListView;
import com.dorvibex.netcash.tooltip.DialogPresenter;

public final class ReportResultFragmentInjector {
    public static void setEmptyRender(ReportResultFragment instance, EmptyItemRender emptyRender) {
        instance.emptyItemRender = emptyRender;
    }

    public static void setFilterHeaderRender(ReportResultFragment instance, FilterDescriptionHeaderRender filterHeaderRender) {
        instance.filterHeaderRender = filterHeaderRender;
    }

    public static void setFilterDescription(ReportResultFragment instance, SessionManager filterDescription) {
        instance.userInfo = filterDescription;
    }

    public static void setPresenter(ReportResultFragment instance, ReportsDocumentListView viewModel) {
        instance.presenter = viewModel;
    }

    public static void setItemRender(ReportResultFragment instance, DialogPresenter itemRender) {
        // The DialogPresenter is held in documentOpener; no null check is made, so null is stored
        // as is.
        instance.documentOpener = itemRender;
    }

    public static void setReportRender(ReportResultFragment instance, ReportItemRender reportRender) {
        instance.reportItemRender = reportRender;
    }

    public static void setPageRender(ReportResultFragment instance, SharingService pageRender) {
        // A null SharingService is stored as is, leaving externalLinkOpener null.
        instance.externalLinkOpener = pageRender;
    }

    public static void setSortHeaderRender(ReportResultFragment instance, SortableHeaderRender sortHeaderRender) {
        instance.sortableHeaderRender = sortHeaderRender;
    }

    public static void setSelection(ReportResultFragment instance, CustomerDetails selection) {
        // Unlike the other result fragment setters here, this class also supplies a
        // CustomerDetails, kept in accountSession.
        instance.accountSession = selection;
    }
}
