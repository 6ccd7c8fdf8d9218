/*
 * Contract the deposit results screen uses to reach its presenter: reloading the deposit list,
 * loading a batch row's details, and three storage-permission actions for printing, sharing and
 * queueing.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultView;

public interface PrintQueueView extends PresenterLifecycle<LockboxFilterResultView> {
    void onBatchDetailsLoaded(ReportRow item);

    void reloadQueue();

    void refreshQueue();

    void requestPrintPermission();

    void requestSharePermission();

    void requestAddToQueuePermission();
}
