/*
 * View contract for multi-account search results: showResults takes the filter descriptions as
 * RichText, the sortable header for a TransactionSearchCriteria.SortField and the matching
 * transactions, and showMessage shows a text message.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

public interface TransactionMultiAccountSearchResultView extends PresenterView {
    public void showResults(List<RichText> filters, SortableItem<TransactionSearchCriteria.SortField> sortable, List<IndexedItem> transactions);

    public void showMessage(String message);
}
