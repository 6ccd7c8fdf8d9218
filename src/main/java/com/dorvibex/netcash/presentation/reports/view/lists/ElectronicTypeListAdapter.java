/*
 * Shows SelectableAccountItem rows through the dashboard account renderer, plus an empty-state row
 * added by showEmptyItem. For each account row, getItemView calls bindView and then bindClick on
 * the one shared renderer, with the same item and listener.
 */
package com.dorvibex.netcash.presentation.reports.view.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.AccountSelectionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

public class ElectronicTypeListAdapter extends BaseItemAdapter {

    /**
     * Marker for the empty row, compared by reference in getItemView; showEmptyItem always adds
     * this same object.
     */
    private static final Integer EMPTY_MARKER = 1;

    private final EmptyItemRender emptyRender;
    private final DashboardSettingsAccountItemRender accountRender;
    private final AccountSelectionListener accountListener;

    public ElectronicTypeListAdapter(Context context,
                                     EmptyItemRender emptyRender,
                                     DashboardSettingsAccountItemRender accountRender,
                                     AccountSelectionListener accountListener) {
        super(context);
        this.emptyRender = emptyRender;
        this.accountRender = accountRender;
        this.accountListener = accountListener;
    }

    @Override
    protected View getItemView(int type, Object data, View v, ViewGroup parent) {
        // Starts from the recycled view. Items that are neither an account nor the marker get it
        // back unchanged.
        View result = v;
        if (data instanceof SelectableAccountItem) {
            result = this.accountRender.bindView(result, parent, (SelectableAccountItem) data, accountListener);
            accountRender.bindClick((SelectableAccountItem) data, accountListener);
        } else if (data == EMPTY_MARKER) {
            // A new EmptyItem with the electronic-types message and info icon is built on each
            // bind of the empty row.
            result = this.emptyRender.bindView(result, parent, new EmptyItem(R.string.electronic_types_list_empty, R.drawable.ico_info_special));
        }

        return result;
    }

    public void showEmptyItem() {
        addItem(EMPTY_MARKER);
    }
}
