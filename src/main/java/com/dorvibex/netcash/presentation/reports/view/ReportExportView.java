/*
 * Callbacks for an export screen: request storage or other runtime permissions, show progress, a
 * file name, messages and errors, or a download error. It also lists exportable ReportRow items
 * under a sortable header keyed by EntrySorter.EntrySortKey, and opens a share dialog for a
 * FilterItem.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.report.EntrySorter;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface ReportExportView extends PresenterView {
    /**
     * Takes Dexter listeners, so the implementer can run a runtime permission request and pass the
     * result, or any request error, back to the caller.
     */
    void requestPermission(String permission, PermissionListener permissionListener, PermissionRequestErrorListener permissionRequestErrorListener);

    void requestStoragePermission(PermissionListener permissionListener);

    void showDownloadError(String error);

    void showError(String error);

    void showExportItems(SortableItem<EntrySorter.EntrySortKey> sortableItem, List<ReportRow> list);

    void showFileName(String fileName);

    void showMessage(String message);

    void showProgress();

    void showShareDialog(FilterItem filterItem);
}
