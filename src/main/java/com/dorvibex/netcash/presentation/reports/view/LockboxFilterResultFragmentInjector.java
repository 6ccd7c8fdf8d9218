/*
 * Eight static setters populate a LockboxFilterResultFragment with four item renders, a
 * SessionManager, a PrintQueueView as its presenter, a DialogPresenter and a SharingService. Each
 * writes one separate field of the passed instance without reading anything, so they can run in
 * any order and a second call overwrites the first. Those fields must be visible from this
 * package.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.PrintQueueView;
import com.dorvibex.netcash.tooltip.DialogPresenter;

public final class LockboxFilterResultFragmentInjector {
    public static void setEmptyRender(LockboxFilterResultFragment instance, EmptyItemRender emptyRender) {
        instance.emptyItemRender = emptyRender;
    }

    public static void setFilterHeaderRender(LockboxFilterResultFragment instance, FilterDescriptionHeaderRender filterHeaderRender) {
        instance.filterHeaderRender = filterHeaderRender;
    }

    public static void setNavigator(LockboxFilterResultFragment instance, SessionManager navigator) {
        // The SessionManager is kept in reportFilter, the same field name the lockbox filter
        // fragment uses.
        instance.reportFilter = navigator;
    }

    public static void setPresenter(LockboxFilterResultFragment instance, PrintQueueView viewModel) {
        // The presenter field of this fragment is typed as PrintQueueView.
        instance.presenter = viewModel;
    }

    public static void setItemRender(LockboxFilterResultFragment instance, DialogPresenter itemRender) {
        // A null argument is stored as is, leaving printQueueHelper null.
        instance.printQueueHelper = itemRender;
    }

    public static void setReportRender(LockboxFilterResultFragment instance, ReportItemRender reportRender) {
        instance.reportItemRender = reportRender;
    }

    public static void setPageRender(LockboxFilterResultFragment instance, SharingService pageRender) {
        instance.shareHelper = pageRender;
    }

    public static void setSortHeaderRender(LockboxFilterResultFragment instance, SortableHeaderRender sortHeaderRender) {
        instance.sortableHeaderRender = sortHeaderRender;
    }
}
