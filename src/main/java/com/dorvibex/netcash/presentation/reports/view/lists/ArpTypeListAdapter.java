/*
 * Lists SelectableOption rows and an optional empty-state row, picking the renderer by item type
 * in getItemView. The empty row is a marker object stored in the item list. With the empty state
 * enabled, each addItems call places one marker ahead of the given items. showEmptyItem adds a
 * marker directly.
 */
package com.dorvibex.netcash.presentation.reports.view.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.ArpTypeItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.ArpTypeListener;
import com.dorvibex.netcash.feature.report.model.SelectableOption;

import java.util.Collection;

public class ArpTypeListAdapter extends BaseItemAdapter {

    /**
     * Identifies the empty row. getItemView matches it by reference, which works because every
     * marker added is this same object.
     */
    private static final Integer EMPTY_MARKER = 1;
    private final ArpTypeItemRender arpTypeRender;
    private final ArpTypeListener listener;
    private final EmptyItemRender emptyRender;
    private final EmptyItem emptyItem;
    /**
     * Stays off until enableEmptyState is called, and only addItems reads it.
     */
    private boolean emptyEnabled;


    public ArpTypeListAdapter(Context context,
                              ArpTypeItemRender arpTypeRender,
                              ArpTypeListener listener,
                              EmptyItemRender emptyItemRender) {
        super(context);
        this.emptyEnabled = false;
        this.arpTypeRender = arpTypeRender;
        this.listener = listener;
        this.emptyRender = emptyItemRender;
        this.emptyItem = new EmptyItem(R.string.arp_types_list_empty, R.drawable.ico_info_special);
    }

    @Override
    public void addItems(Collection collection) {
        if (emptyEnabled) {
            showEmptyItem();
        }
        super.addItems(collection);
    }

    @Override
    protected View getItemView(int type, Object data, View v, ViewGroup parent) {
        // Any item that is neither a SelectableOption nor the marker gets the passed-in view back
        // unchanged.
        View result = v;
        if (data instanceof SelectableOption) {
            result = this.arpTypeRender.bindView(result, parent, (SelectableOption) data, this.listener);
        } else if (data == EMPTY_MARKER) {
            result = this.emptyRender.bindView(result, parent, this.emptyItem);
        }

        return result;
    }

    public void disableEmptyState() {
        emptyEnabled = false;
    }

    public void enableEmptyState() {
        emptyEnabled = true;
    }

    /**
     * Each call adds one more marker, so repeated calls give repeated empty rows.
     */
    public void showEmptyItem(){
        addItem(EMPTY_MARKER);
    }
}
