/*
 * Two static setters store a SessionManager in session and a CloseableView in presenter on a
 * PositivePayApproveFragment, each unchecked and independent of the other.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.CloseableView;

public final class PositivePayApproveFragmentInjector {
    public static void setSession(PositivePayApproveFragment instance, SessionManager navigator) {
        instance.session = navigator;
    }

    public static void setPresenter(PositivePayApproveFragment instance, CloseableView viewModel) {
        instance.presenter = viewModel;
    }
}
