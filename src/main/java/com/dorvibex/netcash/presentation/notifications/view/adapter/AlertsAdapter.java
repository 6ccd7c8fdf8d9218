/*
 * Turns a mixed list of items into alert screen rows. createItemView picks a render by the item's
 * runtime type (a sortable header, a notification, or the empty marker) and lets that render fill
 * or reuse the given view. The header and alert renders also receive the sort listener and the
 * alert item listener passed to the constructor. showEmptyState adds the marker that
 * createItemView later recognises.
 */
package com.dorvibex.netcash.presentation.notifications.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemListener;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemRender;

public class AlertsAdapter extends BaseItemAdapter {

    /**
     * Boxed marker placed in the item list for the empty row; createItemView matches it by
     * reference with ==, which holds for the instance showEmptyState adds.
     */
    private static final Integer EMPTY_ITEM_TYPE = 1;

    private final SortableHeaderRender headerRender;
    private final SortListener headerData;
    private final AlertItemRender alertRender;
    private final AlertItemListener alertItemSettings;
    private final EmptyItemRender emptyRender;

    public AlertsAdapter(Context context, SortableHeaderRender headerRender, SortListener headerData, AlertItemRender alertRender, AlertItemListener alertItemSettings, EmptyItemRender emptyRender) {
        super(context);
        this.headerRender = headerRender;
        this.headerData = headerData;
        this.alertRender = alertRender;
        this.alertItemSettings = alertItemSettings;
        this.emptyRender = emptyRender;
    }

    @Override
    protected View createItemView(int position, Object data, View view, ViewGroup container) {
        // Header items are checked first; an item that is none of the three kinds gets the
        // incoming view back exactly as passed.
        if (data instanceof SortableItem) {
            view = headerRender.bindView(view, container, (SortableItem)data, headerData);
        } else if (data instanceof NotificationItem) {
            view = alertRender.bindView(view, container, (NotificationItem)data, alertItemSettings);
        } else if (data == EMPTY_ITEM_TYPE) {
            // The empty row is built afresh on each call with the no-alerts text and the info
            // icon.
            view = emptyRender.bindView(view, container, new EmptyItem(R.string.no_alerts_to_display, R.drawable.ico_info_special));
        }
        return view;
    }

    public void showEmptyState() {
        // Adds the marker through addItem, and createItemView then renders it as the empty row.
        addItem(EMPTY_ITEM_TYPE);
    }
}
