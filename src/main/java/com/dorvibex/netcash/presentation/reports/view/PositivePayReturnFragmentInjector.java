/*
 * Two static setters give a PositivePayReturnFragment a ReportPresenterContract as presenter and a
 * ResourceProvider as strings, each written independently without checks.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.reports.presenter.ReportPresenterContract;

public final class PositivePayReturnFragmentInjector {
    public static void setPresenter(PositivePayReturnFragment instance, ReportPresenterContract viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStrings(PositivePayReturnFragment instance, ResourceProvider navigator) {
        instance.strings = navigator;
    }
}
