/*
 * Callback for a tap on an attachment row, passing that attachment's Tag.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import com.dorvibex.netcash.transfer.history.model.Tag;

public interface AttachmentItemListener {
    void onAttachmentClick(Tag tag);
}
