/*
 * Declares the account picker presenter's operations: toggling one row, restoring the selection
 * from a TransactionSearchCriteria, confirming it and closing, beside the PresenterLifecycle for
 * AccountSearchResultView.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.presentation.accounts.view.AccountSearchResultView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

public interface AccountSelectionView extends PresenterLifecycle<AccountSearchResultView> {
    void setItemSelected(SelectableAccountItem item, boolean selected);

    void applyCriteria(TransactionSearchCriteria transactionFilterData);

    void onClose();

    void confirmSelection();
}
