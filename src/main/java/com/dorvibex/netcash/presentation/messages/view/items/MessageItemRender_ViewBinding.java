/*
 * Butterknife binding for a MessageItemRender. The constructor looks up eight views by id inside
 * the inflated source view and stores each in the target's matching field, and unbind clears them
 * again. It uses the same ids and field names as the MessageThreadItemRender binding, so the
 * layout it is bound against must contain all eight ids.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageItemRender_ViewBinding implements Unbinder {
    private MessageItemRender target;

    public MessageItemRender_ViewBinding(MessageItemRender target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another type, stops binding with an
        // exception whose message uses the given field description.
        target.selected = Utils.findRequiredViewAsType(source, R.id.selectedItemCheckBox, "field 'selected'", CustomCheckBox.class);
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.message_item_thumbnail, "field 'thumbnail'", ImageView.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.message_item_subject, "field 'subject'", CustomTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.message_item_date, "field 'date'", CustomTextView.class);
        target.sender = Utils.findRequiredViewAsType(source, R.id.message_item_sender, "field 'sender'", CustomTextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.message_item_attachment_image, "field 'attachment'", ImageView.class);
        target.thread = Utils.findRequiredViewAsType(source, R.id.message_item_thread_image, "field 'thread'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.message_item_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessageItemRender target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selected = null;
        target.thumbnail = null;
        target.subject = null;
        target.date = null;
        target.sender = null;
        target.attachment = null;
        target.thread = null;
        target.container = null;
    }
}
