/*
 * Butter Knife binding for SendMessageActivity. The constructor finds five views and stores them
 * in the activity's fields, then finds three buttons and wires each to its click handler through a
 * debouncing listener. The button views are kept in this object so that unbind can detach their
 * listeners. unbind then clears the activity's fields and these references. It may run only once
 * per binding.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.destination.MessageDestinationsComponent;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SendMessageActivity_ViewBinding implements Unbinder {
    private SendMessageActivity target;

    /**
     * The button views are held here, not in the activity, because the activity has no fields for
     * them. They are needed only to remove the listeners in unbind.
     */
    private View termsButton;
    private View addAttachmentButton;
    private View sendButton;

    /**
     * Every lookup throws an IllegalStateException naming the field or method when the id is
     * missing from the layout, so a layout lacking any of these eight ids fails while binding.
     */
    public SendMessageActivity_ViewBinding(SendMessageActivity target, View source) {
        this.target = target;

        target.destinationsComponent = Utils.findRequiredViewAsType(source, R.id.send_message_view_destinations, "field 'destinationsComponent'", MessageDestinationsComponent.class);
        target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.send_message_view_subject_label, "field 'subjectLabel'", CustomTextView.class);
        target.subjectField = Utils.findRequiredViewAsType(source, R.id.send_message_view_subject_field, "field 'subjectField'", CustomEditText.class);
        target.messageField = Utils.findRequiredViewAsType(source, R.id.send_message_view_message_field, "field 'messageField'", CustomEditText.class);
        target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.send_message_view_attachment_container, "field 'attachmentContainer'", LinearLayout.class);

        addAttachmentButton = Utils.findRequiredView(source, R.id.send_message_view_add_attachment, "method 'onAddAttachment'");
        // DebouncingOnClickListener drops a click that arrives before click handling has been
        // re-enabled after the previous one, so a quick double tap on a button does not run its
        // handler twice.
        addAttachmentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddAttachment();
            }
        });

        termsButton = Utils.findRequiredView(source, R.id.send_message_view_terms, "method 'onTerms'");
        termsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTerms();
            }
        });

        // The send button calls onSend, which only asks the presenter to send.
        sendButton = Utils.findRequiredView(source, R.id.send_message_view_send, "method 'onSend'");
        sendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSend();
            }
        });
    }

    @Override
    public void unbind() {
        SendMessageActivity boundTarget = target;

        // A second unbind finds target already null and throws instead of silently doing nothing.
        if(boundTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        boundTarget.destinationsComponent = null;
        boundTarget.subjectLabel = null;
        boundTarget.subjectField = null;
        boundTarget.messageField = null;
        boundTarget.attachmentContainer = null;
        // Removing the click listeners drops the anonymous handlers, which hold a reference to the
        // activity, before the button references are nulled.
        addAttachmentButton.setOnClickListener(null);
        addAttachmentButton = null;
        termsButton.setOnClickListener(null);
        termsButton = null;
        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
