package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.accounts.presenter.AccountSummaryView;

public final class ProductEditorDialogInjector {
    /**
     * Stores the AccountSummaryView in the dialog's productEditorPresenter field, overwriting any earlier
     * value.
     */
    public static void injectAccountSummaryView(ProductEditorDialog receiver, AccountSummaryView accountSummaryView) {
        receiver.productEditorPresenter = accountSummaryView;
    }
}
