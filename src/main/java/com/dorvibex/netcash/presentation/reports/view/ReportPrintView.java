/*
 * Callbacks for a print screen: request a runtime permission through Dexter listeners, show
 * progress, a file name or an error, and open a share dialog for a FilterItem. It also shows the
 * printable content.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface ReportPrintView extends PresenterView {
    void requestPermission(String permission, PermissionListener permissionListener, PermissionRequestErrorListener permissionRequestErrorListener);

    void showError(String error);

    void showFileName(String fileName);

    /**
     * Delivers a SortableItem keyed by ReportFilter.SortOption, a list of RichText and a list of
     * ReportRow in one call.
     */
    void showPrintItems(SortableItem<ReportFilter.SortOption> sortableItem, List<RichText> list, List<ReportRow> rows);

    void showProgress();

    void showShareDialog(FilterItem filterItem);
}
