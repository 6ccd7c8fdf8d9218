/*
 * Static setters that give MultiTransferAccountsListFragment its empty-state, item and
 * sortable-header renderers and its presenter, each by assigning one field directly with no
 * checks. The field names differ from the setter names (emptyRender, accountItemRender,
 * sortHeaderRender, presenter), so a renamed field must be renamed here too, and those fields must
 * stay visible within this package.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.operate.presenter.MultiAccountView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.items.MultiAccountItemRender;

public final class MultiTransferAccountsListFragmentInjector {
    public static void setEmptyRender(MultiTransferAccountsListFragment fragment, EmptyItemRender emptyRender) {
        fragment.emptyRender = emptyRender;
    }

    public static void setItemRender(MultiTransferAccountsListFragment fragment, MultiAccountItemRender itemRender) {
        fragment.accountItemRender = itemRender;
    }

    public static void setPresenter(MultiTransferAccountsListFragment fragment, MultiAccountView presenter) {
        fragment.presenter = presenter;
    }

    public static void setHeaderRender(MultiTransferAccountsListFragment fragment, SortableHeaderRender headerRender) {
        fragment.sortHeaderRender = headerRender;
    }
}
