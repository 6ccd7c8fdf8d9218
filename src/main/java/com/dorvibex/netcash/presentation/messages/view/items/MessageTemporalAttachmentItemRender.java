/*
 * Renders a row for a pending attachment described by a NamePair. onBind shows its description and
 * gives the remove icon a spoken label. setRemoveListener wires a tap on the icon to report that
 * pair.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.transfer.history.model.NamePair;

import javax.inject.Inject;

public class MessageTemporalAttachmentItemRender extends ItemViewBinder<NamePair> {

    @BindView(R.id.message_temporal_attachment_name)
    CustomTextView name;
    @BindView(R.id.message_temporal_attachment_remove)
    ImageView remove;

    @Inject
    public MessageTemporalAttachmentItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(NamePair data) {
        name.setText(data.getDescription());
        // The accessibility label is the remove_attachment string, a space, and the description.
        // For a description of invoice.pdf, it reads that string followed by " invoice.pdf".
        String contentDescription = getView().getContext().getString(R.string.remove_attachment);
        contentDescription += " " + data.getDescription();
        remove.setContentDescription(contentDescription);
    }

    public void setRemoveListener(TemporalAttachmentListener listener, NamePair data) {
        // The listener is checked when the icon is tapped, not when the click handler is set, so a
        // null listener just makes taps do nothing.
        remove.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRemoveClick(data);
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "MessageTemporalAttachmentItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_temporal_attachment;
    }
}
