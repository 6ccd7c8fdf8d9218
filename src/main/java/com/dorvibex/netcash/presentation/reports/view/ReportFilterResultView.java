/*
 * Declares what a statement filter results view must handle: header, sort and rows, error, message
 * and notice strings, an empty state, clearing, a filter selection, and a download URL with Dexter
 * listeners.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface ReportFilterResultView extends PresenterView {
    /**
     * Here the header comes before the sort. Sort keys are StatementFilter.ReportSortKey values.
     */
    void showFilteredResults(List<RichText> header, SortableItem<StatementFilter.ReportSortKey> sort, List<ReportRow> reportRows);

    void showError(String message);

    /**
     * Both listener types come from Dexter; the signature fixes only what is handed over, so when
     * the URL is fetched is decided by the implementer.
     */
    void downloadWithPermission(String downloadUrl, PermissionListener permissionGrantedListener, PermissionRequestErrorListener permissionDeniedListener);

    void clearResults();

    void showMessage(String message);

    void showEmpty();

    void showNotice(String message);

    void showSelection(FilterItem selection);
}
