/*
 * Callback interface delivering a selected account as a DetailRow.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.DetailRow;

public interface AccountSelectListener {
    void onAccountSelected(DetailRow account);
}
