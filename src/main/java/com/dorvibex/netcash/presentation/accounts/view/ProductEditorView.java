package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.accounts.presenter.options.TransactionOptionsViewModel;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

/**
 * The account detail screen: the account header with its transactions, the options menu, the
 * editor dialog, the exported file and the messages. Messages take one String and no title.
 */
public interface ProductEditorView extends PresenterView {
    public void showInfo(String message);

    public void showError(String message);

    public void showOptions(TransactionOptionsViewModel options);

    public void showProductEditor(DetailItem detail);

    public void setScreenTitle(String title);

    public void showTransactions(DetailItem detail, List<IndexedItem> transactions, SortableItem<TransactionSearchCriteria.SortField> sortable);

    public void showFile(String path);

    public void showPermissionRationale();

    public void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorListener);
}
