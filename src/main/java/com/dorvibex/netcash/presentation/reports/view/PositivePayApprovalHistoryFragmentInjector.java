/*
 * Two static setters give a PositivePayApprovalHistoryFragment its ActionHistoryContract and a
 * ResourceProvider kept in stringProvider; they write separate fields and can run in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.reports.presenter.ActionHistoryContract;

public final class PositivePayApprovalHistoryFragmentInjector {
    /**
     * Stores the ActionHistoryContract in presenter.
     */
    public static void setPresenter(PositivePayApprovalHistoryFragment instance, ActionHistoryContract viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStringProvider(PositivePayApprovalHistoryFragment instance, ResourceProvider navigator) {
        instance.stringProvider = navigator;
    }
}
