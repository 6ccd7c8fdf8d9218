package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.ReportFilterView4;

/**
 * Static setters for EstatementsFilterFragment.
 */
public final class EstatementsFilterFragmentInjector {
    /**
     * Stores the SessionManager in accountInfo.
     */
    public static void setNavigator(EstatementsFilterFragment instance, SessionManager navigator) {
        instance.accountInfo = navigator;
    }

    public static void setViewModel(EstatementsFilterFragment instance, ReportFilterView4 viewModel) {
        instance.presenter = viewModel;
    }
}
