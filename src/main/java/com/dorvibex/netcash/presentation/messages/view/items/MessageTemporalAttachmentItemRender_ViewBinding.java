/*
 * Butterknife binding that fills the render's name label and remove icon from the inflated row by
 * id, and clears both on unbind. Both views are required, so a layout missing either id fails at
 * bind time.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageTemporalAttachmentItemRender_ViewBinding implements Unbinder {
    private MessageTemporalAttachmentItemRender target;

    public MessageTemporalAttachmentItemRender_ViewBinding(MessageTemporalAttachmentItemRender target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.message_temporal_attachment_name, "field 'name'", CustomTextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.message_temporal_attachment_remove, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessageTemporalAttachmentItemRender target = this.target;
        // Unbinding twice throws here, because the first unbind drops the target reference before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.remove = null;
    }
}
