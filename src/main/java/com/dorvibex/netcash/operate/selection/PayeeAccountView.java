/*
 * Declares the calls a payee-account picker dialog makes on its presenter, on top of the
 * PresenterLifecycle contract for a PayeeAccountListView.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountListView;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface PayeeAccountView extends PresenterLifecycle<PayeeAccountListView> {
    void selectAccount(String AccountName);

    void filterAccounts(String filter);

    void setListener(PayeeAccountSelectionDialog.PayeeAccountListener payeeAccountListener);

    void onClose();
}
