/*
 * Two static setters write a SessionManager and an ElectronicReportsFilterContract into separate
 * fields of an ElectronicReportsFilterFragment, so their order is free, and the values are stored
 * unchecked.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterContract;

public final class ElectronicReportsFilterFragmentInjector {
    public static void setNavigator(ElectronicReportsFilterFragment instance, SessionManager navigator) {
        instance.filterContext = navigator;
    }

    public static void setPresenter(ElectronicReportsFilterFragment instance, ElectronicReportsFilterContract viewModel) {
        instance.presenter = viewModel;
    }
}
