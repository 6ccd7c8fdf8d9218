package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportDownloadView;

/**
 * Contract of the Positive Pay and issued-check result list (ReportResultFragment), implemented by
 * ReportsDocumentListPresenter.
 */
public interface ReportsDocumentListView extends PresenterLifecycle<ReportDownloadView> {

    void onViewReady();

    /**
     * Loads the next page while the last page left a search number.
     */
    void onSearchRequested();

    void onLoadRequested();

    void onRefreshRequested();

    /**
     * Clears the search number and loads the list from the start.
     */
    void onSearchCleared();

    void onPrintShareQueue();

    void onEmptyPrintQueue();

    void onAddToPrintQueue();

    void onItemSelectionChanged(ReportRow item, boolean status);

    void onItemClicked(ReportRow item);

    void onPaySelected();

    void onReturnSelected();
}
