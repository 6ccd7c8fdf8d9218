/*
 * Static setters that fill the fields a LockboxTransactionsFragment needs: the session, a
 * ReportListView, a DialogPresenter, a SharingService, and renders for the empty state, report
 * rows and the sortable header. Every setter assigns exactly one distinct field by reference, with
 * no null check. Callers can therefore inject in any order, and calling a setter again simply
 * overwrites the earlier value.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.ReportListView;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;

public final class LockboxTransactionsFragmentInjector {
    public static void setEmptyItemRender(LockboxTransactionsFragment instance, EmptyItemRender emptyItemRender) {
        // The EmptyItemRender argument is stored in the fragment's emptyRender field.
        instance.emptyRender = emptyItemRender;
    }

    /**
     * The session manager goes into sessionManager.
     */
    public static void setSessionManager(LockboxTransactionsFragment instance, SessionManager transactionsPresenter) {
        instance.sessionManager = transactionsPresenter;
    }

    /**
     * The ReportListView is stored in presenter.
     */
    public static void setPresenter(LockboxTransactionsFragment instance, ReportListView transactionsInteractor) {
        instance.presenter = transactionsInteractor;
    }

    /**
     * dialogPresenter holds the DialogPresenter.
     */
    public static void setDialogPresenter(LockboxTransactionsFragment instance, DialogPresenter dateFormatter) {
        instance.dialogPresenter = dateFormatter;
    }

    public static void setReportItemRender(LockboxTransactionsFragment instance, ReportItemRender reportItemRender) {
        // The ReportItemRender reference is stored as given. Nothing is copied or checked here.
        instance.reportItemRender = reportItemRender;
    }

    /**
     * sharingService holds the SharingService.
     */
    public static void setSharingService(LockboxTransactionsFragment instance, SharingService currencyFormatter) {
        instance.sharingService = currencyFormatter;
    }

    public static void setSortableHeaderRender(LockboxTransactionsFragment instance, SortableHeaderRender sortableHeaderRender) {
        // The sortable header render is assigned the same way, and a second call overwrites the
        // first.
        instance.sortableHeaderRender = sortableHeaderRender;
    }
}
