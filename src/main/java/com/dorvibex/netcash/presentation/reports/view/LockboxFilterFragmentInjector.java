/*
 * Two static setters store a SessionManager in reportFilter and a LockboxFilterContract in
 * presenter on a LockboxFilterFragment, unchecked and in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.LockboxFilterContract;

public final class LockboxFilterFragmentInjector {
    public static void setNavigator(LockboxFilterFragment instance, SessionManager navigator) {
        instance.reportFilter = navigator;
    }

    public static void setPresenter(LockboxFilterFragment instance, LockboxFilterContract viewModel) {
        instance.presenter = viewModel;
    }
}
