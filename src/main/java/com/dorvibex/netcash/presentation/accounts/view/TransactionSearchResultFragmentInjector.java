/*
 * Static setters that fill the six @Inject fields of TransactionSearchResultFragment: four item
 * renders, the dialog presenter and the DateFilterView presenter. Each assigns its argument
 * straight to the package-visible field, replacing any earlier value with no null check, and the
 * calls may come in any order. The fragment binds presenter in onStart, so that field has to be
 * set before the fragment starts.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.accounts.presenter.DateFilterView;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;

public final class TransactionSearchResultFragmentInjector {
    public static void injectEmptyItemRender(TransactionSearchResultFragment receiver, EmptyItemRender emptyItemRender) {
        receiver.emptyItemRender = emptyItemRender;
    }

    public static void injectSortableHeaderRender(TransactionSearchResultFragment receiver, SortableHeaderRender sortableHeaderRender) {
        receiver.sortableHeaderRender = sortableHeaderRender;
    }

    public static void injectTransactionItemRender(TransactionSearchResultFragment receiver, TransactionItemRender transactionItemRender) {
        receiver.transactionItemRender = transactionItemRender;
    }

    public static void injectFilterHeaderRender(TransactionSearchResultFragment receiver, FilterDescriptionHeaderEditableRender filterHeaderRender) {
        receiver.filterHeaderRender = filterHeaderRender;
    }

    /**
     * The fragment uses the DialogPresenter to show the share menu.
     */
    public static void injectDialogPresenter(TransactionSearchResultFragment receiver, DialogPresenter dialogPresenter) {
        receiver.dialogPresenter = dialogPresenter;
    }

    /**
     * The DateFilterView becomes the presenter that the fragment binds in onStart and calls from
     * its listeners.
     */
    public static void injectPresenter(TransactionSearchResultFragment receiver, DateFilterView presenter) {
        receiver.presenter = presenter;
    }
}
