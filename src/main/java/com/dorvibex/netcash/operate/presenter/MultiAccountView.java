/*
 * Actions MultiAccountPresenter offers on top of PresenterLifecycle: selecting or clearing the
 * current account line, confirming or closing the edit, plus showError, hideProgress and
 * showEmptyState.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferListView;

public interface MultiAccountView extends PresenterLifecycle<MultiTransferListView> {
    void showError(String message);

    void hideProgress();

    void selectAccount(MultiAccountItem item);

    void showEmptyState();

    void confirmSelection();

    void onClose();

    void deselectAccount();
}
