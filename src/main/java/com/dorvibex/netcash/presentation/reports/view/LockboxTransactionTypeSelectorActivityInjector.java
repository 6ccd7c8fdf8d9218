/*
 * Static setters that assign a LockboxTransactionTypeSelectorActivity its empty-state render, its
 * transaction type item render and an ItemSelectionView. Each writes one separate field with no
 * validation, so they can run in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.ItemSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.TransactionTypeItemRender;

public final class LockboxTransactionTypeSelectorActivityInjector {
    public static void setEmptyItemRender(LockboxTransactionTypeSelectorActivity instance, EmptyItemRender emptyItemRender) {
        instance.emptyItemRender = emptyItemRender;
    }

    public static void setSelectorPresenter(LockboxTransactionTypeSelectorActivity instance, ItemSelectionView selectorPresenter) {
        // The ItemSelectionView is stored under presenter, and the activity reaches it through
        // that field.
        instance.presenter = selectorPresenter;
    }

    public static void setTransactionTypeItemRender(LockboxTransactionTypeSelectorActivity instance, TransactionTypeItemRender transactionTypeItemRender) {
        instance.transactionTypeItemRender = transactionTypeItemRender;
    }
}
