package com.dorvibex.netcash.presentation.accounts.view.items;

import com.dorvibex.netcash.data.transactions.SummaryItem;

/**
 * Listener for account item events.
 */
public interface AccountItemListener {
    /**
     * A particular account was selected.
     *
     * @param account the account model corresponding to the selected account
     */
    void onAccountSelected(SummaryItem account);

    /**
     * A particular account had its checked state changed.
     *
     * @param account the account model corresponding to the account
     * @param selected the resulting selection state
     */
    void onAccountChecked(SummaryItem account, boolean selected);
}
