/*
 * Eight static setters fill the dependency fields of an ElectronicReportsFilterResultFragment:
 * four item renders, a SessionManager, the results contract, a DialogPresenter and a
 * SharingService. Each assigns straight into one field of the passed instance, so those fields
 * must be visible within this package. No setter reads any field, so they may run in any order,
 * and calling one twice keeps only the last value.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsContract;
import com.dorvibex.netcash.tooltip.DialogPresenter;

public final class ElectronicReportsFilterResultFragmentInjector {
    public static void setEmptyRender(ElectronicReportsFilterResultFragment instance, EmptyItemRender emptyRender) {
        instance.emptyItemRender = emptyRender;
    }

    public static void setFilterHeaderRender(ElectronicReportsFilterResultFragment instance, FilterDescriptionHeaderRender filterHeaderRender) {
        instance.filterHeaderRender = filterHeaderRender;
    }

    public static void setNavigator(ElectronicReportsFilterResultFragment instance, SessionManager navigator) {
        // The SessionManager is kept in filterContext, so code on the fragment that needs it must
        // read that field.
        instance.filterContext = navigator;
    }

    /**
     * Stores the ElectronicReportsResultsContract in presenter.
     */
    public static void setPresenter(ElectronicReportsFilterResultFragment instance, ElectronicReportsResultsContract viewModel) {
        instance.presenter = viewModel;
    }

    public static void setPrintMenuPresenter(ElectronicReportsFilterResultFragment instance, DialogPresenter itemRender) {
        // Stored as given, so a null argument leaves printMenuPresenter null.
        instance.printMenuPresenter = itemRender;
    }

    public static void setReportRender(ElectronicReportsFilterResultFragment instance, ReportItemRender reportRender) {
        instance.reportItemRender = reportRender;
    }

    public static void setPageRender(ElectronicReportsFilterResultFragment instance, SharingService pageRender) {
        // The SharingService lands in externalNavigator, the only field this class sets from that
        // type.
        instance.externalNavigator = pageRender;
    }

    public static void setSortHeaderRender(ElectronicReportsFilterResultFragment instance, SortableHeaderRender sortHeaderRender) {
        instance.sortableHeaderRender = sortHeaderRender;
    }
}
