/*
 * Each static method stores one collaborator into a field of AccountSelectionDialog, overwriting
 * any earlier value with no null check. The fields are written from this class, so they must be
 * visible within this package. The presenter argument is typed AccountSelectionView but lands in
 * the field accountSelectionPresenter.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.accounts.presenter.AccountSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;

public final class AccountSelectionDialogInjector {
    public static void injectEmptyItemRender(AccountSelectionDialog receiver, EmptyItemRender emptyItemRender) {
        receiver.emptyItemRender = emptyItemRender;
    }

    public static void injectAccountItemRender(AccountSelectionDialog receiver, DashboardSettingsAccountItemRender accountItemRender) {
        receiver.accountItemRender = accountItemRender;
    }

    public static void injectPresenter(AccountSelectionDialog receiver, AccountSelectionView presenter) {
        receiver.accountSelectionPresenter = presenter;
    }
}
