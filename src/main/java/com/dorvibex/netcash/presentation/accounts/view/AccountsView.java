/*
 * View contract for an accounts screen: an untyped item list, all and favorites tabs, a search
 * that can be shown or hidden, two refresh indicators and an unknown-error message.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface AccountsView extends PresenterView {
    public void showItems(List<Object> viewModels);

    public void selectAllTab();

    public void selectFavoritesTab();

    public void showSearch();

    public void hideSearch();

    public void hideRefreshIndicator();

    public void hideRefreshSpinner();

    public void showUnknownError();
}
