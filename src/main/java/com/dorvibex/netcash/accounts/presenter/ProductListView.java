/*
 * Contract ProductListPresenter implements: reloadData refreshes the list without opening the
 * progress state, and openProductDetail opens the account behind a tapped item.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.data.transactions.AmountItem;
import com.dorvibex.netcash.presentation.accounts.view.AccountListView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ProductListView extends PresenterLifecycle<AccountListView> {
    void reloadData();

    void openProductDetail(AmountItem detail);
}
