/*
 * Callback that receives the IndexedItem of a transaction row when that row is clicked.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import com.dorvibex.netcash.data.transactions.IndexedItem;

/**
 * Listener for item clicks.
 */
public interface TransactionItemListener {
    void onTransactionClick(IndexedItem transaction);
}
