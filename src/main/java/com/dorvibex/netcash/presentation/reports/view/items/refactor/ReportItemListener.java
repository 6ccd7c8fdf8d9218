package com.dorvibex.netcash.presentation.reports.view.items.refactor;

import com.dorvibex.netcash.feature.report.model.row.ReportRow;

/**
 * A listener for item clicks and item checked change events.
 * <p>
 * This is being used by the {@link ReportItemRender} view binder.
 */
public interface ReportItemListener {

    void onItemClick(ReportRow item);

    /**
     * Fired only from the checkbox of cancellable rows, and only after the bound state has been
     * restored.
     */
    void onItemCheckedChange(ReportRow item, boolean isChecked);
}
