/*
 * Fills a message row from a TransactionSummary and routes its taps. onBind writes the title, date
 * and receivers, shows the attachment mark only when attachments exist, restores the checkbox
 * state and picks a thumbnail from direction and read status. setListener then installs click and
 * check callbacks tied to that summary. Call setListener after each bind, since onBind removes the
 * checkbox callback.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.message.Direction;
import com.dorvibex.netcash.domain.entities.message.ReadStatus;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

import javax.inject.Inject;

public class MessageThreadItemRender extends ItemViewBinder<TransactionSummary> {

    @BindView(R.id.selectedItemCheckBox)
    CustomCheckBox selected;
    @BindView(R.id.message_item_thumbnail)
    ImageView thumbnail;
    @BindView(R.id.message_item_subject)
    CustomTextView subject;
    @BindView(R.id.message_item_date)
    CustomTextView date;
    @BindView(R.id.message_item_sender)
    CustomTextView sender;
    @BindView(R.id.message_item_attachment_image)
    ImageView attachment;
    @BindView(R.id.message_item_thread_image)
    ImageView thread;
    @BindView(R.id.message_item_container)
    LinearLayout container;

    @Inject
    public MessageThreadItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(TransactionSummary data) {
        subject.setText(data.getTitle());
        date.setText(data.getDateLabel());
        sender.setText(data.getReceiversLabel());
        if (data.hasAttachments()) {
            attachment.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            attachment.setVisibility(View.INVISIBLE);
        }
        // Clearing the callback first stops setChecked on a reused row from reporting the state as
        // a user change against the previous summary.
        selected.setOnCheckedChangeListener(null);
        selected.setChecked(data.isSelected());
        // The thread mark is hidden on every row here.
        thread.setVisibility(View.INVISIBLE);
        // Only SENT and RECEIVED set an image; any other direction leaves the thumbnail as the
        // reused view had it.
        if (data.getDirection() == Direction.SENT) {
            thumbnail.setImageResource(R.drawable.icn_t_iconlib_m06_b1);
        } else if (data.getDirection() == Direction.RECEIVED) {
            // Received messages use one icon when read and another for any other status.
            thumbnail.setImageResource(data.getStatus() == ReadStatus.READ
                    ? R.drawable.icn_t_iconlib_m09_b1
                    : R.drawable.icn_t_iconlib_m08_b1);
        }
    }

    public void setListener(TransactionSummary data, MessageThreadListener listener) {
        container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
        selected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onItemCheckedChange(data, isChecked);
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "MessageItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message;
    }
}
