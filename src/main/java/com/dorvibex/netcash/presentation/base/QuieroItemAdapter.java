/*
 * Shows MenuItem2 entries as rows of a contextual options menu. For each MenuItem2, getItemView
 * has the render bind the label and icon. It then wires the row click so that it reports the
 * option and the given dialog fragment to the listener. Items of other types are returned without
 * binding.
 */
package com.dorvibex.netcash.presentation.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment.ContextualOptionsListener;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;

public class QuieroItemAdapter extends BaseItemAdapter {

    private final QuieroItemRender itemRender;
    private final ContextualOptionsListener listener;
    private final ContextualOptionsDialogFragment menu;

    public QuieroItemAdapter(Context context,
                             ContextualOptionsListener listener,
                             QuieroItemRender itemRender,
                             ContextualOptionsDialogFragment menu) {
        super(context);
        this.listener = listener;
        this.itemRender = itemRender;
        this.menu = menu;
    }

    @Override
    protected View getItemView(int i, Object item, View itemView, ViewGroup parent) {
        if (item instanceof MenuItem2) {
            itemView = itemRender.bindView(itemView, parent, (MenuItem2) item, listener);
            // Called right after bindView for the same item, since bindItemClick receives no view
            // and works on the container the render holds.
            itemRender.bindItemClick((MenuItem2) item, listener, menu);
        }

        return itemView;
    }
}
