/*
 * Callback interface delivering a selected payee as a MultiAccountItem.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;

public interface PayeeSelectListener {
    void onPayeeSelected(MultiAccountItem account);
}
