package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.List;

public interface AccountSearchResultView extends PresenterView {
    /**
     * Results arrive as one list of SelectableAccountItem per call.
     */
    public void showAccounts(List<SelectableAccountItem> accounts);
}
