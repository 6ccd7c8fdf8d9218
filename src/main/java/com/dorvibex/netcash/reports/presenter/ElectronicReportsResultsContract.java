package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportSelectionView;

/**
 * Contract of the electronic (legacy) report result list (ElectronicReportsFilterResultFragment),
 * implemented by ElectronicReportsResultsPresenter.
 */
public interface ElectronicReportsResultsContract extends PresenterLifecycle<ReportSelectionView> {

    /**
     * Reloads the list from the server when a first page has arrived.
     */
    void reloadPending();

    void reloadReports();

    void reloadReportsQuietly();

    /**
     * Reloads the list in the other sort order.
     */
    void requestExport();

    void onClose();

    /**
     * Opens the print queue as one PDF.
     */
    void requestStorageForShare();

    /**
     * Empties the print queue.
     */
    void requestStorageForQueue();

    void addReportToQueue();

    void onReportSelected(ReportRow report);
}
