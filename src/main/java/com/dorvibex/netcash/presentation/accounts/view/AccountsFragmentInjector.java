/*
 * Static setters that fill seven collaborator fields of an AccountsFragment: three item renders, a
 * dialog presenter, the presenter, the session and a resource provider. Each method assigns its
 * argument directly, replacing any earlier value, with no null check. No setter reads another
 * field, so the calls can come in any order. The fields are written from outside the fragment, so
 * they must be visible within this package.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.accounts.presenter.AccountFilterView;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class AccountsFragmentInjector {
    public static void injectAccountItemRender(AccountsFragment receiver, AccountItemRender accountItemRender) {
        receiver.accountItemRender = accountItemRender;
    }

    public static void injectHeaderRender(AccountsFragment receiver, CurrencyBalanceHeaderRender headerRender) {
        receiver.headerRender = headerRender;
    }

    public static void injectEmptyItemRender(AccountsFragment receiver, EmptyItemRender emptyItemRender) {
        receiver.emptyItemRender = emptyItemRender;
    }

    public static void injectDialogPresenter(AccountsFragment receiver, DialogPresenter dialogPresenter) {
        receiver.dialogPresenter = dialogPresenter;
    }

    /**
     * The AccountFilterView argument is stored in the field named presenter.
     */
    public static void injectPresenter(AccountsFragment receiver, AccountFilterView presenter) {
        receiver.presenter = presenter;
    }

    /**
     * The SessionManager lands in the field userSession.
     */
    public static void injectUserSession(AccountsFragment receiver, SessionManager userSession) {
        receiver.userSession = userSession;
    }

    public static void injectResourceProvider(AccountsFragment receiver, ResourceProvider resourceProvider) {
        receiver.resourceProvider = resourceProvider;
    }
}
