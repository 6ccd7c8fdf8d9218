/*
 * Static setters that fill a SubAccountFragment's header render, presenter and sub-account item
 * render, each assigning its argument directly and replacing any earlier value. The
 * ProductListView argument is stored in the field named presenter, and the fields must be visible
 * within this package.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.accounts.presenter.ProductListView;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountItemRender;

public final class SubAccountFragmentInjector {
    public static void injectHeaderRender(SubAccountFragment receiver, CurrencyBalanceHeaderRender headerRender) {
        receiver.headerRender = headerRender;
    }

    public static void injectPresenter(SubAccountFragment receiver, ProductListView presenter) {
        receiver.presenter = presenter;
    }

    public static void injectSubAccountItemRender(SubAccountFragment receiver, SubAccountItemRender subAccountItemRender) {
        receiver.subAccountItemRender = subAccountItemRender;
    }
}
