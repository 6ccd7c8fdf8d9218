/*
 * Callback for a tap on a pending attachment's remove icon.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import com.dorvibex.netcash.transfer.history.model.NamePair;

public interface TemporalAttachmentListener {
    void onRemoveClick(NamePair data);
}
