/*
 * Callback interface delivering a chosen transaction filter as an AccountFilter value.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.AccountFilter;

public interface TransactionSelectListener {
    void onTransactionSelected(AccountFilter filter);
}
