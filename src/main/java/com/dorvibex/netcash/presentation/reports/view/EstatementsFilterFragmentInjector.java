/*
 * Two static setters write a SessionManager into accountInfo and an EstatementsFilterContract into
 * presenter on an EstatementsFilterFragment, storing each value unchecked and in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.EstatementsFilterContract;

public final class EstatementsFilterFragmentInjector {
    public static void setNavigator(EstatementsFilterFragment instance, SessionManager navigator) {
        instance.accountInfo = navigator;
    }

    public static void setPresenter(EstatementsFilterFragment instance, EstatementsFilterContract viewModel) {
        instance.presenter = viewModel;
    }
}
