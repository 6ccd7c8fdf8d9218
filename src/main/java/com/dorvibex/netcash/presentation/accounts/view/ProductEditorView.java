package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.feature.accounts.presenter.options.TransactionOptionsViewModel;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

/**
 * The four message levels share one String argument, and none of them takes a title.
 */
public interface ProductEditorView extends PresenterView {
    public void showMessage(String message);

    public void showInfo(String message);

    public void showWarning(String message);

    public void showError(String message);

    public void showTransactionOptions(TransactionOptionsViewModel options);

    public void showDetail(DetailItem detail);

    /**
     * Takes the detail together with its transactions and the sort state keyed by SortField.
     */
    public void showTransactions(DetailItem detail, List<IndexedItem> transactions, SortableItem<TransactionSearchCriteria.SortField> sortable);

    /**
     * Permission requests go through the view, with Dexter listeners for the result and for
     * request errors.
     */
    public void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorListener);

    public void hideLoading();
}
