/*
 * Callback reporting that a selectable item's checked state changed to the given value.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import com.dorvibex.netcash.transfer.history.model.Selectable;

public interface CheckedChangeListener {
    void onCheckedChange(Selectable data, boolean checked);
}
