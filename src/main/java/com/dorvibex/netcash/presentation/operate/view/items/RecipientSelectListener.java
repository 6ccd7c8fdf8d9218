/*
 * Callback interface delivering a selected recipient as a ReferenceItem.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.ReferenceItem;

public interface RecipientSelectListener {
    void onRecipientSelected(ReferenceItem item);
}
