/*
 * Shows the messages of one thread. Each TransactionSummary is bound by the thread item render
 * into a reused row, and then that row's click and check listeners are pointed at this summary.
 */
package com.dorvibex.netcash.presentation.messages.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadListener;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

public class MessageThreadAdapter extends BaseItemAdapter {

    private final MessageThreadItemRender messageRender;
    private final MessageThreadListener listener;

    public MessageThreadAdapter(Context context, MessageThreadItemRender messageThreadItemRender, MessageThreadListener listener) {
        super(context);
        this.messageRender = messageThreadItemRender;
        this.listener = listener;
    }

    @Override
    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        if (item instanceof TransactionSummary) {
            convertView = messageRender.bindView(convertView, parent, (TransactionSummary) item);
            // This runs after bindView because onBind clears the checkbox listener before
            // restoring the checked state. Setting the listener afterwards means only the user's
            // taps reach it.
            messageRender.setListener((TransactionSummary) item, listener);
        }
        return convertView;
    }
}
