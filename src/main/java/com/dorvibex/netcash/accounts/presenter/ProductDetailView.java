/*
 * Presenter contract for a TransactionDetailView screen, adding one refreshView call to the
 * lifecycle.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ProductDetailView extends PresenterLifecycle<TransactionDetailView> {
    void refreshView();
}
