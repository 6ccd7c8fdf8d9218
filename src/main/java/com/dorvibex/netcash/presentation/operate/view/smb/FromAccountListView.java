package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;

import java.util.List;

/**
 * View that the presenter uses to push source accounts.
 */
public interface FromAccountListView extends PresenterView {

    /**
     * Shows the given accounts to the user.
     * @param accounts The given accounts.
     */
    void showAccounts(List<DebitAccount> accounts);
}
