/*
 * Inflates item_message_attachment and shows the name of one Tag attachment. It can also hook the
 * row's root view to report clicks for that attachment.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.transfer.history.model.Tag;

import javax.inject.Inject;

public class MessageAttachmentItemRender extends ItemViewBinder<Tag> {

    @BindView(R.id.message_attachment_item_name)
    CustomTextView name;

    @Inject
    public MessageAttachmentItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_attachment;
    }

    @Override
    protected String getViewTag() {
        return "MessageAttachmentItem";
    }

    @Override
    protected void bindItem(Tag attachment) {
        name.setText(attachment.getName());
    }

    /**
     * The listener is checked for null when the click happens, not when it is attached. Each call
     * replaces the previous click listener on the root view.
     */
    public void setAttachmentClickListener(AttachmentItemListener listener, Tag attachment) {
        getView().setOnClickListener((v -> {
            if (listener != null) {
                listener.onAttachmentClick(attachment);
            }
        }));
    }
}
