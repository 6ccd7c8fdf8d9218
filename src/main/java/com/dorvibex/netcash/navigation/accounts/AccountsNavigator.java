/*
 * Declares the account-area navigation operations: opening a transaction list from given text,
 * adding result, detail and sub-account screens, and starting the search and PDF activities.
 */
package com.dorvibex.netcash.navigation.accounts;

import com.dorvibex.netcash.navigation2.Navigator;

public interface AccountsNavigator extends Navigator {
    boolean openTransactionList(String accountNumber);
    void showTransactionResults();
    void openMultiAccountSearch();
    void showProductDetail();
    void openTransactionSearch();
    void showTransactionDetail();
    void showSubAccounts();
    void showMultiAccountResults();
    void openPdfViewer();
}
