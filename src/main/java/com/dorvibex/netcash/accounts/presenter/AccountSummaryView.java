/*
 * Contract AccountSummaryPresenter implements: open an account's detail by alias, and share the
 * loaded account's description.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.accounts.view.AccountDialogView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface AccountSummaryView extends PresenterLifecycle<AccountDialogView> {

    void showAccountDetail(String alias);

    void showShareDialog();

}
