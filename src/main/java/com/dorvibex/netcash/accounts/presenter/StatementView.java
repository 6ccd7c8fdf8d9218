/*
 * Declares the operations StatementPresenter implements: export, opening a transaction's detail
 * through removeTransaction, three reload entry points, resetting criteria through markAsRead and
 * detach, beside the TransactionMultiAccountSearchResultView lifecycle.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultView;
import com.dorvibex.netcash.data.transactions.IndexedItem;

public interface StatementView extends PresenterLifecycle<TransactionMultiAccountSearchResultView> {
    void export();

    void removeTransaction(IndexedItem item);

    void onViewDetached();

    void markAsRead();

    void refreshAccounts();

    void retryLoad();

    void onRefresh();
}
