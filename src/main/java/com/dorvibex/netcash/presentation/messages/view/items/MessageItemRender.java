/*
 * Renders one TransactionSummary row in a message list: title, date, receivers label, attachment
 * and flag icons, a selection checkbox, and a thumbnail chosen by direction and read status.
 * bindItem shows the data and removes the checkbox listener. setMessageListeners then attaches the
 * row-click and checkbox callbacks for that same message, so it has to run after bindItem.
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

public class MessageItemRender extends ItemViewBinder<TransactionSummary> {

    @BindView(R.id.message_item_container)
    LinearLayout container;

    @BindView(R.id.message_item_thumbnail)
    ImageView thumbnail;

    @BindView(R.id.message_item_subject)
    CustomTextView subject;

    @BindView(R.id.message_item_date)
    CustomTextView date;

    @BindView(R.id.message_item_sender)
    CustomTextView sender;

    @BindView(R.id.message_item_thread_image)
    ImageView thread;

    @BindView(R.id.message_item_attachment_image)
    ImageView attachment;

    @BindView(R.id.selectedItemCheckBox)
    CustomCheckBox selected;

    @Inject
    public MessageItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message;
    }

    @Override
    protected String getViewTag() {
        return "MessageItem";
    }

    @Override
    protected void bindItem(TransactionSummary item) {
        subject.setText(item.getTitle());
        date.setText(item.getDateLabel());
        sender.setText(item.getReceiversLabel());
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not they
        // have attachments.
        if (item.hasAttachments()) {
            attachment.setVisibility(View.VISIBLE);
        } else {
            attachment.setVisibility(View.INVISIBLE);
        }
        // The checkbox is read aloud as title, date and receivers joined by spaces, for example
        // "Rent 12/03 Luis".
        String checkboxDescription = item.getTitle() + " " + item.getDateLabel() + " " + item.getReceiversLabel();
        selected.setContentDescription(checkboxDescription);
        // Without removing the listener first, setChecked on a reused row would report the
        // previous message's checked change. setMessageListeners attaches the new listener
        // afterwards.
        selected.setOnCheckedChangeListener(null);
        selected.setChecked(item.isSelected());
        if (item.isFlagged()) {
            thread.setVisibility(View.VISIBLE);
        } else {
            thread.setVisibility(View.INVISIBLE);
        }
        // SENT gets one fixed icon. RECEIVED gets the read or unread icon depending on the status.
        // Any other direction leaves whatever image the view already showed.
        if (item.getDirection() == Direction.SENT) {
            thumbnail.setImageResource(R.drawable.icn_t_iconlib_m06_b1);

        } else if (item.getDirection() == Direction.RECEIVED) {
            thumbnail.setImageResource(item.getStatus() == ReadStatus.READ ?
                    R.drawable.icn_t_iconlib_m09_b1 :
                    R.drawable.icn_t_iconlib_m08_b1);
        }
    }

    /**
     * Both listeners replace any earlier ones, and both check for a null messageThreadListener
     * only when the event fires.
     */
    public void setMessageListeners(TransactionSummary message, MessageThreadListener messageThreadListener) {
        container.setOnClickListener(v -> {
            if (messageThreadListener != null) {
                messageThreadListener.onItemClick(message);
            }
        });
        selected.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (messageThreadListener != null) {
                messageThreadListener.onItemCheckedChange(message, isChecked);
            }
        }));
    }
}
