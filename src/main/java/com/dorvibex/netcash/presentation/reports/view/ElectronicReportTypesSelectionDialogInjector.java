/*
 * Static setters write an empty-item render, an account-item render and a SelectionView into three
 * separate fields of an ElectronicReportTypesSelectionDialog, which must be reachable from this
 * package.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.reports.presenter.SelectionView;

public final class ElectronicReportTypesSelectionDialogInjector {
    public static void setEmptyRender(ElectronicReportTypesSelectionDialog instance, EmptyItemRender emptyRender) {
        // Nothing is checked or copied, so passing null leaves the field null.
        instance.emptyItemRender = emptyRender;
    }

    public static void setAccountRender(ElectronicReportTypesSelectionDialog instance, DashboardSettingsAccountItemRender accountRender) {
        instance.accountItemRender = accountRender;
    }

    /**
     * Stores the SelectionView in presenter.
     */
    public static void setPresenter(ElectronicReportTypesSelectionDialog instance, SelectionView viewModel) {
        // Calling this again overwrites the earlier presenter.
        instance.presenter = viewModel;
    }
}
