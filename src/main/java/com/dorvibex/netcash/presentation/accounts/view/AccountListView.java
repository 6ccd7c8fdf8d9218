/*
 * View contract for a list screen that takes an untyped item list, stops its refreshing state and
 * shows text messages.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface AccountListView extends PresenterView {
    public void showSubAccounts(List<Object> items);

    public void stopRefreshing();

    public void showMessage(String message);
}
