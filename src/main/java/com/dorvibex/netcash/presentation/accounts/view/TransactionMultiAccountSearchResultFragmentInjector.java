/*
 * Static setters that fill six fields of a TransactionMultiAccountSearchResultFragment: four item
 * renders, a dialog presenter and the presenter. Each assigns its argument directly, replacing any
 * earlier value, with no null check and no order between calls. The set mirrors
 * TransactionSearchResultFragmentInjector's, except that the presenter here is a StatementView
 * rather than a DateFilterView.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.accounts.presenter.StatementView;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;

public final class TransactionMultiAccountSearchResultFragmentInjector {
    public static void injectEmptyItemRender(TransactionMultiAccountSearchResultFragment receiver, EmptyItemRender emptyItemRender) {
        receiver.emptyItemRender = emptyItemRender;
    }

    public static void injectSortableHeaderRender(TransactionMultiAccountSearchResultFragment receiver, SortableHeaderRender sortableHeaderRender) {
        receiver.sortableHeaderRender = sortableHeaderRender;
    }

    public static void injectTransactionItemRender(TransactionMultiAccountSearchResultFragment receiver, TransactionItemRender transactionItemRender) {
        receiver.transactionItemRender = transactionItemRender;
    }

    public static void injectDialogPresenter(TransactionMultiAccountSearchResultFragment receiver, DialogPresenter dialogPresenter) {
        receiver.dialogPresenter = dialogPresenter;
    }

    /**
     * The FilterDescriptionHeaderEditableRender is kept in filterHeaderRender; in
     * TransactionSearchResultFragment the same render type builds the editable filter header above
     * the list.
     */
    public static void injectFilterHeaderRender(TransactionMultiAccountSearchResultFragment receiver, FilterDescriptionHeaderEditableRender filterHeaderRender) {
        receiver.filterHeaderRender = filterHeaderRender;
    }

    public static void injectPresenter(TransactionMultiAccountSearchResultFragment receiver, StatementView presenter) {
        receiver.presenter = presenter;
    }
}
