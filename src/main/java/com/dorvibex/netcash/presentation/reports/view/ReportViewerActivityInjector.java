/*
 * One static setter stores a ConfirmationView as the presenter of a ReportViewerActivity.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.ConfirmationView;

public final class ReportViewerActivityInjector {
    public static void setPresenter(ReportViewerActivity instance, ConfirmationView viewModel) {
        instance.presenter = viewModel;
    }
}
