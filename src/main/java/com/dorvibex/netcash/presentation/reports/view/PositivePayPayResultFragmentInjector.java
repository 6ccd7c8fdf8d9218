/*
 * Two static setters give a PositivePayPayResultFragment a ReportClosableView as presenter and a
 * ResourceProvider as strings, each written independently without checks.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.reports.presenter.ReportClosableView;

public final class PositivePayPayResultFragmentInjector {
    public static void setPresenter(PositivePayPayResultFragment instance, ReportClosableView viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStrings(PositivePayPayResultFragment instance, ResourceProvider navigator) {
        instance.strings = navigator;
    }
}
