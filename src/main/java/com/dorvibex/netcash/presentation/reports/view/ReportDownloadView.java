/*
 * Declares the callbacks of a report download results view: sorted rows with header text, a
 * MenuBuilder confirmation, error and message text, a title, clearing, and a URL download with
 * Dexter listeners.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface ReportDownloadView extends PresenterView {
    /**
     * The sort comes before the header here, the reverse of the result methods in the filter
     * views.
     */
    void showReportResults(SortableItem<ReportRequest.ReportRequestSortKey> sort, List<RichText> header, List<ReportRow> reportRows);

    void showConfirmation(MenuBuilder builder);

    void showError(String message);

    void downloadWithPermission(String downloadUrl, PermissionListener permissionGrantedListener, PermissionRequestErrorListener permissionDeniedListener);

    void clearResults();

    void showMessage(String message);

    /**
     * Takes a CharSequence, so styled text can be passed as well as a String.
     */
    void setTitle(CharSequence title);

}
