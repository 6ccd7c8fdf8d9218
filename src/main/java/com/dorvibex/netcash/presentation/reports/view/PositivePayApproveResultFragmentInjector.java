/*
 * Two static setters give a PositivePayApproveResultFragment a ReportDismissView as presenter and
 * a ResourceProvider as stringProvider, writing separate fields in any order and without checks.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.reports.presenter.ReportDismissView;

public final class PositivePayApproveResultFragmentInjector {
    public static void setPresenter(PositivePayApproveResultFragment instance, ReportDismissView viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStringProvider(PositivePayApproveResultFragment instance, ResourceProvider navigator) {
        instance.stringProvider = navigator;
    }
}
