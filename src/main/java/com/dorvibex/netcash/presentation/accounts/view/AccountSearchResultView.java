package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.AccountItem2;

import java.util.List;

public interface AccountSearchResultView extends PresenterView {
    /**
     * Results arrive as one list of AccountItem2 per call.
     */
    public void showAccounts(List<AccountItem2> accounts);
}
