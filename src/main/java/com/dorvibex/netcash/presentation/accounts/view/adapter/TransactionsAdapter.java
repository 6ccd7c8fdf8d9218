/*
 * Renders a transactions list with two kinds of row. IndexedItem objects become transaction rows
 * whose clicks go to the transaction listener, and the marker added by showEmpty becomes a "no
 * movements" row with an info icon. bindView picks between them by type and by identity. It works
 * like MovementsAdapter without the sortable header.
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

public class TransactionsAdapter extends BaseItemAdapter {

    private final EmptyItemRender emptyRender;

    private final TransactionItemListener transactionListener;
    private final TransactionItemRender transactionRender;

    // Marker item standing for the empty state, matched by identity
    private static final Integer emptyItemKey = 1;

    public TransactionsAdapter(Context context,
                               EmptyItemRender emptyRender,
                               TransactionItemRender transactionRender,
                               TransactionItemListener transactionListener) {
        super(context);

        this.emptyRender = emptyRender;

        this.transactionListener = transactionListener;
        this.transactionRender = transactionRender;
    }

    /**
     * An item that is neither an IndexedItem nor the marker gets back the incoming convertView
     * unchanged, which may be null when there is no view to reuse.
     */
    @Override
    protected View bindView(int position, Object item, View convertView, ViewGroup parent) {
        if(item instanceof IndexedItem){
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
     * Adds the marker item so that binding draws the no-movements row.
     */
    public void showEmpty() {
        addItem(emptyItemKey);
    }
}
