package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterResultView;

/**
 * Contract of the eStatement result list (EstatementsFilterResultFragment), implemented by
 * EstatementsPresenter.
 */
public interface EstatementsContract extends PresenterLifecycle<ReportFilterResultView> {

    /**
     * Opens the print queue as one PDF.
     */
    void onAddToPrintQueue();

    void onClearPrintQueue();

    /**
     * Adds the loaded statements to the print queue.
     */
    void onAddStatementsToQueue();

    void onRefresh();

    void onDateRangeChanged();

    void onAccountChanged();

    void onDownloadRequested();

    void onClose();

    void onReportSelected(ReportRow report);
}
