/*
 * Builds the rows of a movements list from a mixed list of items, with bindView choosing a render
 * by runtime type. SortableItem objects become sortable headers that report to the sort listener,
 * and IndexedItem objects become transaction rows that report clicks to the transaction listener.
 * The marker added by showEmpty becomes a "no movements" row. All renders and listeners come
 * through the injected constructor and stay fixed after it.
 */
package com.dorvibex.netcash.presentation.accounts.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import javax.inject.Inject;

public class MovementsAdapter extends BaseItemAdapter {

    private final EmptyItemRender emptyRender;

    private final TransactionItemListener transactionListener;
    private final TransactionItemRender transactionRender;

    private final SortListener sortableHeaderListener;
    private final SortableHeaderRender sortableHeaderRender;

    // Marker item standing for the empty state, matched by identity
    private static final Integer emptyItemKey = 1;

    /**
     * The injection framework builds this adapter, so every parameter must be bindable there. The
     * context goes to BaseItemAdapter, and the rest are stored in final fields.
     */
    @Inject
    public MovementsAdapter(Context context,
                               EmptyItemRender emptyRender,
                               SortableHeaderRender sortableHeaderRender,
                               SortListener sortableHeaderListener,
                               TransactionItemRender transactionRender,
                               TransactionItemListener transactionListener) {
        super(context);

        this.emptyRender = emptyRender;

        this.sortableHeaderRender = sortableHeaderRender;
        this.sortableHeaderListener = sortableHeaderListener;

        this.transactionListener = transactionListener;
        this.transactionRender = transactionRender;
    }

    /**
     * SortableItem is tested before IndexedItem, so an object that is both is drawn as a header.
     * Any other item gets back the incoming convertView unchanged.
     */
    @Override
    protected View bindView(int position, Object item, View convertView, ViewGroup parent) {
        if (item instanceof SortableItem) {
            convertView = sortableHeaderRender.bindView(
                    convertView,
                    parent,
                    (SortableItem) item,
                    sortableHeaderListener
            );
        }else if(item instanceof IndexedItem){
            convertView = transactionRender.bindView(
                    convertView,
                    parent,
                    (IndexedItem)item,
                    transactionListener);
        }else if(item == emptyItemKey){
            convertView = emptyRender.bindView(
                    convertView,
                    parent,
                    new EmptyItem(R.string.no_movements, R.drawable.ico_info_special));
        }

        return convertView;
    }

    /**
     * Adds the marker item, which renders as the no-movements row with the info icon.
     */
    public void showEmpty() {
        addItem(emptyItemKey);
    }
}
