/*
 * Callback receiving the tapped view and the account it shows.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import android.view.View;

import com.dorvibex.netcash.data.transactions.KeyedItem;

public interface AccountItemListener {
    void onItemSelected(View source, KeyedItem account);
}
