/*
 * Contract for a presenter that drives a list view of source accounts. It shows accounts filtered
 * by typed text, reports a chosen account to a registered listener and reacts to closing.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.model.AccountFilter;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountListView;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;

public interface FromAccountPresenter extends PresenterLifecycle<FromAccountListView> {

    void selectMatchingAccounts(AccountFilter accounts);

    void filterByText(String text);

    void setSelectionListener(FromAccountSelectionDialog.AccountListener accountListener);

    void onClose();

}
