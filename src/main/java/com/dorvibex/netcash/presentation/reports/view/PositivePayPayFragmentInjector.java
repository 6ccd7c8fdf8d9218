/*
 * One static setter stores a ConfirmView as the presenter of a PositivePayPayFragment.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.ConfirmView;

public final class PositivePayPayFragmentInjector {
    public static void setPresenter(PositivePayPayFragment instance, ConfirmView viewModel) {
        instance.presenter = viewModel;
    }
}
