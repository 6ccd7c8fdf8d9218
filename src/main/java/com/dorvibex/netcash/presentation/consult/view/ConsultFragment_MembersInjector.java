package com.dorvibex.netcash.presentation.consult.view;

import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.reports.ReportsContract;

/**
 * Sets the injected members of a ConsultFragment, in the generated style.
 */
public final class ConsultFragment_MembersInjector {

    private ConsultFragment_MembersInjector() {
    }

    public static void injectPresenter(ConsultFragment instance, ReportsContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectSubMenuItemRender(ConsultFragment instance, SubMenuItemRender subMenuItemRender) {
        instance.subMenuItemRender = subMenuItemRender;
    }

    public static void injectReportNavigator(ConsultFragment instance, ReportNavigator reportNavigator) {
        instance.reportNavigator = reportNavigator;
    }
}
