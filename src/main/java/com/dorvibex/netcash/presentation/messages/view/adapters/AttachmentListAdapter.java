/*
 * Turns a list of attachment tags into rows. For each Tag item, getView has the shared item render
 * fill or reuse a row view, then attaches the click listener for that tag.
 */
package com.dorvibex.netcash.presentation.messages.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.messages.view.items.AttachmentItemListener;
import com.dorvibex.netcash.presentation.messages.view.items.MessageAttachmentItemRender;
import com.dorvibex.netcash.transfer.history.model.Tag;

public class AttachmentListAdapter extends BaseItemAdapter {

    private final MessageAttachmentItemRender itemRender;
    private final AttachmentItemListener listener;

    public AttachmentListAdapter(Context context, MessageAttachmentItemRender itemRender, AttachmentItemListener listener) {
        super(context);
        this.itemRender = itemRender;
        this.listener = listener;
    }

    @Override
    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        // Items that are not a Tag are skipped, so the row view is returned as it came in.
        if (item instanceof Tag) {
            convertView = itemRender.bindView(convertView, parent, (Tag) item);
            itemRender.setAttachmentClickListener(listener, (Tag) item);
        }
        return convertView;
    }
}
