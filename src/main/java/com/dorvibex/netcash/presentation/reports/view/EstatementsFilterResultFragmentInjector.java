/*
 * Eight static setters fill the fields of an EstatementsFilterResultFragment with four item
 * renders, a SessionManager, the estatements contract, a DialogPresenter and a SharingService.
 * Every setter writes one distinct field of the passed instance and reads nothing, so order is
 * free and a repeated call simply replaces the stored value. The fields must be visible within
 * this package for these assignments to compile.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.EstatementsContract;
import com.dorvibex.netcash.tooltip.DialogPresenter;

public final class EstatementsFilterResultFragmentInjector {
    public static void setEmptyRender(EstatementsFilterResultFragment instance, EmptyItemRender emptyRender) {
        instance.emptyItemRender = emptyRender;
    }

    public static void setFilterHeaderRender(EstatementsFilterResultFragment instance, FilterDescriptionHeaderRender filterHeaderRender) {
        instance.filterHeaderRender = filterHeaderRender;
    }

    public static void setNavigator(EstatementsFilterResultFragment instance, SessionManager navigator) {
        // Unlike the electronic-reports result fragment, this fragment holds the SessionManager in
        // accountInfo.
        instance.accountInfo = navigator;
    }

    public static void setPresenter(EstatementsFilterResultFragment instance, EstatementsContract viewModel) {
        instance.presenter = viewModel;
    }

    public static void setItemRender(EstatementsFilterResultFragment instance, DialogPresenter itemRender) {
        // No null check is made, so a null DialogPresenter leaves bubbleMenuHelper null.
        instance.bubbleMenuHelper = itemRender;
    }

    public static void setReportRender(EstatementsFilterResultFragment instance, ReportItemRender reportRender) {
        instance.reportItemRender = reportRender;
    }

    public static void setPageRender(EstatementsFilterResultFragment instance, SharingService pageRender) {
        // Whatever the fragment does with the SharingService, it reads it from linkOpener.
        instance.linkOpener = pageRender;
    }

    public static void setSortHeaderRender(EstatementsFilterResultFragment instance, SortableHeaderRender sortHeaderRender) {
        instance.sortableHeaderRender = sortHeaderRender;
    }
}
