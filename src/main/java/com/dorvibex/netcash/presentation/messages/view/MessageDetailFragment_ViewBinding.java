/*
 * Binds MessageDetailFragment's view stub and attachment list to views found in the source layout,
 * throwing if either id is missing or has another type. unbind nulls both fields and throws if
 * called a second time.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {
    private MessageDetailFragment target;

    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        target.detailStub = Utils.findRequiredViewAsType(source, R.id.message_detail_view_stub, "field 'detailStub'", ViewStub.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.message_detail_view_list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        MessageDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailStub = null;
        target.list = null;
    }
}
