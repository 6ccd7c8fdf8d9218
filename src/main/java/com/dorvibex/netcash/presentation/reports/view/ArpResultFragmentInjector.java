/*
 * Static setters that fill eight fields of an ArpResultFragment: the session, the presenter,
 * several item and header renders, a DialogPresenter and a SharingService. Each one assigns a
 * distinct field directly with no check, so call order does not matter, a null argument is stored
 * as null and repeated calls keep the last value. The assignments compile only because the fields
 * are visible from this package.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.reports.presenter.ReportFilterView;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;

public final class ArpResultFragmentInjector {
    public static void setEmptyItemRender(ArpResultFragment instance, EmptyItemRender emptyItemRender) {
        instance.emptyItemRender = emptyItemRender;
    }

    public static void setFilterHeaderRender(ArpResultFragment instance, FilterDescriptionHeaderRender filterDescriptionHeaderRender) {
        instance.filterDescriptionHeaderRender = filterDescriptionHeaderRender;
    }

    public static void setUserSession(ArpResultFragment instance, SessionManager resultPresenter) {
        instance.userSession = resultPresenter;
    }

    public static void setPresenter(ArpResultFragment instance, ReportFilterView resultInteractor) {
        instance.presenter = resultInteractor;
    }

    /**
     * The DialogPresenter is stored in printMenuLauncher, so fragment code that reads
     * printMenuLauncher sees this object.
     */
    public static void setDateFormatter(ArpResultFragment instance, DialogPresenter dateFormatter) {
        instance.printMenuLauncher = dateFormatter;
    }

    public static void setReportItemRender(ArpResultFragment instance, ReportItemRender reportItemRender) {
        instance.reportItemRender = reportItemRender;
    }

    /**
     * The SharingService argument is stored in the externalFileOpener field.
     */
    public static void setCurrencyFormatter(ArpResultFragment instance, SharingService currencyFormatter) {
        instance.externalFileOpener = currencyFormatter;
    }

    public static void setSortableHeaderRender(ArpResultFragment instance, SortableHeaderRender sortableHeaderRender) {
        instance.sortableHeaderRender = sortableHeaderRender;
    }
}
