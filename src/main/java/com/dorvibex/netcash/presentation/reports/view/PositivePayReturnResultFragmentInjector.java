/*
 * Two static setters give a PositivePayReturnResultFragment an AccountsView as presenter and a
 * ResourceProvider as strings, each written independently without checks.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.reports.presenter.AccountsView;

public final class PositivePayReturnResultFragmentInjector {
    public static void setPresenter(PositivePayReturnResultFragment instance, AccountsView viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStrings(PositivePayReturnResultFragment instance, ResourceProvider navigator) {
        instance.strings = navigator;
    }
}
