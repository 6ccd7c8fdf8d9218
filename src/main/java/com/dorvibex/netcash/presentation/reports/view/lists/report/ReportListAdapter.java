/*
 * Drives a report list that can hold sortable header items, ReportRow entries and an empty-state
 * marker, and routes each to its renderer in getItemView. Header taps go to a SortListener and row
 * events to a ReportItemListener. Both listeners are passed in once and used for every bind. The
 * one EmptyItem built in the constructor is reused for every empty row.
 */
package com.dorvibex.netcash.presentation.reports.view.lists.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemListener;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

public class ReportListAdapter  extends BaseItemAdapter {
    /**
     * Marker placed in the item list by showEmptyItem. It is matched by reference, so only this
     * object shows the empty row.
     */
    private static final Integer EMPTY_MARKER = 1;

    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final SortListener headerListener;
    private final ReportItemRender reportRender;
    private final ReportItemListener reportListener;
    private final EmptyItem emptyItem;

    public ReportListAdapter(Context context,
                             EmptyItemRender emptyRender,
                             SortableHeaderRender headerRender,
                             SortListener headerListener,
                             ReportItemRender reportRender,
                             ReportItemListener reportListener
                             ) {
        super(context);
        this.emptyRender = emptyRender;
        this.headerRender = headerRender;
        this.headerListener = headerListener;
        this.reportRender = reportRender;
        this.reportListener = reportListener;
        this.emptyItem = new EmptyItem(R.string.reports_list_empty, R.drawable.ico_info_special);
    }

    @Override
    protected View getItemView(int type, Object data, View v, ViewGroup parent) {
        View result = v;
        // SortableItem is checked before ReportRow, so an item that is both renders as a header.
        if (data instanceof SortableItem) {
            result = this.headerRender.bindView(result, parent, (SortableItem) data, headerListener);
        } else if (data instanceof ReportRow) {
            result = reportRender.bindView(result, parent, (ReportRow)data);
            // The row listener is attached by a second call after bindView, using the same row
            // object.
            reportRender.setListener((ReportRow)data, reportListener);
        } else if (data == EMPTY_MARKER) {
            result = this.emptyRender.bindView(result, parent, emptyItem);
        }

        return result;
    }

    /**
     * Each call adds one more marker, so calling it twice shows two empty rows.
     */
    public void showEmptyItem() {
        addItem(EMPTY_MARKER);
    }
}
