package com.dorvibex.netcash.presentation.accounts.view.items;

import com.dorvibex.netcash.data.transactions.AmountItem;

/**
 * Listener for sub-account items.
 */
public interface SubAccountListener {
    /**
     * a particular sub-account was selected
     *
     * @param account the sub-account model corresponding to the selected account
     */
    void onSubAccountSelected(AmountItem account);
}
