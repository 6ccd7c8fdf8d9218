/*
 * Lists the commands a ProductEditorView screen sends to its presenter: loading and paging
 * transactions, navigation, mail, export and storage-permission requests, all on top of the shared
 * lifecycle.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.presentation.accounts.view.ProductEditorView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface AccountDetailContract extends PresenterLifecycle<ProductEditorView> {
    void openSettings();

    void reloadAccounts();

    void openAccountDetail();

    void openMailClient();

    /**
     * In AccountDetailPresenter, the item's index is matched against transaction sequence numbers
     * to open that transaction's detail.
     */
    void removeTransaction(IndexedItem pendingItem);

    void refreshTransactions();

    void openTransfer();

    void reloadPending();

    void loadMoreTransactions();

    void requestStoragePermissionForExport();

    void clearSelectedTransaction();

    void requestStoragePermissionForQueue();

    void showFilterDialog();

    void exportTransactionsTitled(String title);
}
