/*
 * Renders a mixed message list with three kinds of item: a sortable header, message summaries and
 * one empty-state marker. getView picks a render from the item's type, and each render binds into
 * the reused view it is given. Message rows also receive the thread listener. showEmptyState adds
 * the marker, and the empty row's text and icon are fixed resources rather than data.
 */
package com.dorvibex.netcash.presentation.messages.view.adapters;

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
import com.dorvibex.netcash.presentation.messages.view.items.MessageItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadListener;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

public class MessageListAdapter extends BaseItemAdapter {

    // Marker item, matched by reference, that stands for the empty list row
    private static final Integer EMPTY_VIEW_TYPE = 1;

    private final SortableHeaderRender headerRender;
    private final SortListener sortListener;
    private final MessageItemRender messageRender;
    private final MessageThreadListener itemListener;
    private final EmptyItemRender emptyRender;

    public MessageListAdapter(Context context,
                              SortableHeaderRender headerRender,
                              SortListener sortListener,
                              MessageItemRender messageRender,
                              MessageThreadListener itemListener,
                              EmptyItemRender emptyItemRender) {
        super(context);
        this.headerRender = headerRender;
        this.sortListener = sortListener;
        this.messageRender = messageRender;
        this.itemListener = itemListener;
        this.emptyRender = emptyItemRender;
    }

    @Override
    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        // Header rows get the sort listener as part of binding. Message rows are wired with a
        // separate call after they are bound.
        if (item instanceof SortableItem) {
            convertView = headerRender.bindView(convertView, parent, (SortableItem) item, sortListener);
        } else if (item instanceof TransactionSummary) {
            convertView = messageRender.bindView(convertView, parent, (TransactionSummary) item);
            messageRender.setMessageListeners((TransactionSummary) item, itemListener);
        } else if (item == EMPTY_VIEW_TYPE) {
            convertView = emptyRender.bindView(convertView, parent, new EmptyItem(R.string.messages_list_empty, R.drawable.ico_info_special));
        }
        return convertView;
    }

    /**
     * Puts the empty-state marker into the adapter's items through addItem. getView then turns it
     * into the empty-messages row.
     */
    public void showEmptyState() {
        addItem(EMPTY_VIEW_TYPE);
    }
}
